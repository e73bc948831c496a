/*
 * Ties MainFragment to an AndroidInjector and to a Builder type that both activity subcomponents'
 * fragment builders extend.
 */
package app.di;

import dagger.android.AndroidInjector;

import tech.brinemex.shdb.ui.main.MainFragment;

public interface MainFragmentInjector extends AndroidInjector<MainFragment> {
  abstract class MainFragmentInjectorBuilder extends AndroidInjector.Builder<MainFragment> {}
}
