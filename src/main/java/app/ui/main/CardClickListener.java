/*
 * Click handler for one card that reports the card view, its pager position and its hero to the
 * selection listener.
 */
package app.ui.main;

import android.view.View;

import app.model.Superhero;

import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    public final Superhero superHero;
    public final int position;

    public CardClickListener(SuperheroFragment fragment, Superhero superHero, View view, int position) {
        this.superHero = superHero;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the static field at click time, so it is whichever one the
        // latest SuperheroFragment.newInstance call stored; when none is set, the click does
        // nothing.
        SuperheroPagerAdapter.CardSelectionListener cardSelectionListener = SuperheroFragment.cardSelectionListener;
        if (cardSelectionListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            cardSelectionListener.onCardSelected(view, this.position, this.superHero);
        }
    }
}
