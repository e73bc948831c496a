/*
 * Adapts one Observer class to two jobs for the hero-list view model, picked by the mode fixed at
 * construction. The owner must be that view model, because each branch casts it.
 */
package app.ui.main;

import android.arch.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import tech.brinemex.shdb.ui.main.SuperheroFragmentViewModel;

/**
 * Receives hero lists for {@link SuperheroFragmentViewModel#search}: mode 0 publishes the
 * search result, mode 1 caches the full list and publishes it.
 */
public final class ObserverCallback<T> implements Observer {

  public final int mode;
  public final Object owner;

  @Override
  public final void onChanged(Object t) {
    switch (this.mode) {
      case 0:
        // There is no null check here, so a null search result is published as-is.
        List list = (List) t;
        ((SuperheroFragmentViewModel) this.owner).getHeroes()
            .setValue(list);
        return;
      case 1:
        List heroes = (List) t;
        // A null list is skipped, which leaves allHeroes and the published value unchanged.
        if (heroes != null) {
          SuperheroFragmentViewModel viewModel = (SuperheroFragmentViewModel) this.owner;
          Intrinsics.checkNotNullExpressionValue(heroes, "it");
          viewModel.allHeroes = heroes;
          ((SuperheroFragmentViewModel) this.owner).getHeroes()
              .setValue(((SuperheroFragmentViewModel) this.owner).allHeroes);
        }

        return;
    }
    // Any mode other than 0 or 1 ends here and raises a NullPointerException.
    throw null;
  }

  public ObserverCallback(int mode, Object owner) {
    this.mode = mode;
    this.owner = owner;
  }
}
