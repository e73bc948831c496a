/*
 * Ties SuperheroFragment to an AndroidInjector and to a Builder type that both activity
 * subcomponents' fragment builders extend.
 */
package app.di;

import dagger.android.AndroidInjector;

import app.ui.main.SuperheroFragment;

public interface DetailedFragmentInjector extends AndroidInjector<SuperheroFragment> {
  abstract class DetailedFragmentInjectorBuilder extends AndroidInjector.Builder<SuperheroFragment> {}
}
