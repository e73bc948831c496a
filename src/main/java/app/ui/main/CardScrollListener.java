/*
 * Page-change listener for the hero pager. On each selected page it swaps the new index into the
 * position delegate from the fragment's position holder, records on the delegate's owner whether
 * the move was forward, logs it, and shows the hero at that index. Scroll and scroll-state
 * callbacks are ignored. The hero list is the one this listener was built with, so it must match
 * the adapter's list for indexes to point at the right hero.
 */
package app.ui.main;

import android.support.v4.view.ViewPager;
import android.util.Log;

import app.catalog.PositionDelegate;
import app.catalog.PositionHolder;
import app.model.Superhero;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.List;

import tech.brinemex.shdb.ui.main.MainFragment;

public final class CardScrollListener implements ViewPager.OnPageChangeListener {
    public final SuperHeroListObserver observer;
    public final List superHeroes;

    public CardScrollListener(SuperHeroListObserver observer, List superHeroes) {
        this.observer = observer;
        this.superHeroes = superHeroes;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        ReadWriteProperty currentPosition = this.observer.fragment.positionHolder().positionDelegate;
        boolean scrolledLeft = true;
        KProperty property = PositionHolder.PROPERTIES[0];
        Number newPosition = Integer.valueOf(position);
        // The new position is written into the delegate and the old one kept, so
        // scrolledLeft is true only on a move forward: 2 to 3 gives true, 3 to 2 gives false.
        ObservableProperty observableProperty = (ObservableProperty) currentPosition;
        // A null property throws through Intrinsics below instead of reading the delegate.
        if (property != null) {
            Object oldPosition = observableProperty.getValue(null, property);
            observableProperty.setValue(null, property, newPosition);
            PositionDelegate positionDelegate = (PositionDelegate) observableProperty;
            position = newPosition.intValue();
            int oldIndex = ((Number) oldPosition).intValue();
            // Reselecting the same index counts as not forward: old 3, new 3 gives false.
            if (position <= oldIndex) {
                scrolledLeft = false;
            }
            positionDelegate.owner.scrolledLeft = scrolledLeft;
            Log.d("CardScrollListener", "currentPosition: " + property + ", " + oldPosition + ", " + position + " scrolledLeft = " + positionDelegate.owner.scrolledLeft);
            // An index at or past the list's size is still recorded but shows no hero; with 4
            // heroes, index 4 is skipped.
            if (position < this.superHeroes.size()) {
                MainFragment.showSuperhero(this.observer.fragment, (Superhero) this.superHeroes.get(position));
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "property");
        throw null;
    }

    public void onPageScrollStateChanged(int state) {
    }
}
