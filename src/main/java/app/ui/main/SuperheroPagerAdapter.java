package app.ui.main;

import a.b.h.a.D;
import a.b.h.a.q;

import android.view.View;

import app.model.Superhero;

import kit.collections.f_2;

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
            f_2.a("fragmentManager");
            throw null;
        } else if (superHeroes == null) {
            f_2.a("superHeroes");
            throw null;
        } else if (cardSelectionListener != null) {
            this.superHeroes = superHeroes;
            this.cardSelectionListener = cardSelectionListener;
        } else {
            f_2.a("cardSelectionListener");
            throw null;
        }
    }

    @Override
    public int a() {
        // Returns one less than the list size; SuperHeroListObserver passes only non-empty lists,
        // so this is at least 0.
        return this.superHeroes.size() - 1;
    }
}
