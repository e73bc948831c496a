/*
 * Fragment pager adapter that makes one SuperheroFragment per hero. Each fragment gets its index
 * and hero in a Bundle, along with the shared card selection listener. The list's order sets the
 * page order, and CardScrollListener indexes the same list by page.
 */
package app.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import app.model.Superhero;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SuperheroPagerAdapter extends FragmentPagerAdapter {
    public final CardSelectionListener cardSelectionListener;
    public final List<Superhero> superHeroes;

    public interface CardSelectionListener {
        void onCardSelected(View view, int position, Superhero superhero);
    }

    public SuperheroPagerAdapter(FragmentManager fragmentManager, List<Superhero> superHeroes, CardSelectionListener cardSelectionListener) {
        // The superclass is built before the null checks, but a null fragment manager, list or
        // listener still throws before any field is set.
        super(fragmentManager);
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        } else if (superHeroes == null) {
            Intrinsics.checkNotNullParameter(null, "superHeroes");
            throw null;
        } else if (cardSelectionListener != null) {
            this.superHeroes = superHeroes;
            this.cardSelectionListener = cardSelectionListener;
        } else {
            Intrinsics.checkNotNullParameter(null, "cardSelectionListener");
            throw null;
        }
    }

    @Override
    public int getCount() {
        // One card for each hero in the list.
        return this.superHeroes.size();
    }

    /**
     * Creates the card for one position, with its index and hero as arguments.
     */
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("KEY_INDEX", position);
        // The position must be below getCount(); the hero is stored as a Parcelable under the key
        // that onViewCreated reads.
        args.putParcelable("KEY_SUPERHERO", this.superHeroes.get(position));
        // The listener passed here overwrites the static one in SuperheroFragment for all cards.
        return SuperheroFragment.newInstance(args, this.cardSelectionListener);
    }
}
