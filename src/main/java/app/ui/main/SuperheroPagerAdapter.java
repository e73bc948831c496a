package app.ui.main;

import a.b.h.a.D;
import a.b.h.a.q;

import android.os.Bundle;
import android.view.View;

import app.model.Superhero;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Pager adapter that keeps the hero list and the card selection listener it was given.
 */
public final class SuperheroPagerAdapter extends D {
    public final CardSelectionListener cardSelectionListener;
    public final List<Superhero> superHeroes;

    public interface CardSelectionListener {
        void onCardSelected(View view, int i, Superhero superhero);
    }

    public SuperheroPagerAdapter(q fragmentManager, List<Superhero> superHeroes, CardSelectionListener cardSelectionListener) {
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
    public int a() {
        // One card for each hero in the list.
        return this.superHeroes.size();
    }

    /**
     * Creates the card for one position, with its index and hero as arguments.
     */
    @Override
    public a.b.h.a.j_2 getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("KEY_INDEX", position);
        args.putParcelable("KEY_SUPERHERO", this.superHeroes.get(position));
        return SuperheroFragment.newInstance(args, this.cardSelectionListener);
    }
}
