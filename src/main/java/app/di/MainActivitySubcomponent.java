package app.di;

import tech.brinemex.shdb.ui.MainActivity;

public interface MainActivitySubcomponent extends d.a.a_2<MainActivity> {
    abstract class MainActivitySubcomponentBuilder extends d.a.a_2.a_3<MainActivity> {}
}
