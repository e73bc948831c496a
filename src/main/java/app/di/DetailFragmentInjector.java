/*
 * Ties DetailFragment to an AndroidInjector and to a Builder type that both activity
 * subcomponents' fragment builders extend.
 */
package app.di;

import dagger.android.AndroidInjector;

import tech.brinemex.shdb.ui.detail.DetailFragment;

public interface DetailFragmentInjector extends AndroidInjector<DetailFragment> {
  abstract class DetailFragmentInjectorBuilder extends AndroidInjector.Builder<DetailFragment> {}
}
