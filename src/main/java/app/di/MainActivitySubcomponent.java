package app.di;

import tech.brinemex.shdb.ui.MainActivity;

public interface MainActivitySubcomponent extends d.a.AndroidInjector<MainActivity> {
    abstract class MainActivitySubcomponentBuilder extends d.a.AndroidInjector.Builder<MainActivity> {}
}
