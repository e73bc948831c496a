/*
 * Declares the injector for MainActivity and the abstract builder that creates it.
 */
package app.di;

import dagger.android.AndroidInjector;

import tech.brinemex.shdb.ui.MainActivity;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    abstract class MainActivitySubcomponentBuilder extends AndroidInjector.Builder<MainActivity> {}
}
