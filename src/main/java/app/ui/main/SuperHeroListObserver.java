/*
 * Rebuilds the hero pager whenever the observed hero list changes. The same list goes to both a
 * SuperheroPagerAdapter and a CardScrollListener, so page indexes line up with heroes. The
 * MainFragment serves as the adapter's card selection listener and as the target of showSuperhero.
 */
package app.ui.main;

import android.arch.lifecycle.Observer;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;

import app.resources.ViewIds;
import app.model.Superhero;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import tech.brinemex.shdb.ui.main.MainFragment;

/**
 * Hero list observer: for each non-empty list it sets a new adapter, replaces the previous list's
 * CardScrollListener with a new one and shows the first hero.
 */
public final class SuperHeroListObserver implements Observer {
    public final MainFragment fragment;
    /**
     * Listener added for the last non-empty list; null before the first one arrives.
     */
    private CardScrollListener scrollListener;

    public SuperHeroListObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        List<Superhero> superHeroes = (List) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("Size = ");
        sb.append(superHeroes != null ? Integer.valueOf(superHeroes.size()) : null);
        Log.d("FOSI", sb.toString());
        // A null or empty list changes nothing, so the pager keeps the previous adapter and
        // listener.
        if (!(superHeroes == null ? true : superHeroes.isEmpty())) {
            ViewPager viewPager = (ViewPager) this.fragment._$_findCachedViewById(ViewIds.viewPager);
            Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
            FragmentActivity activity = this.fragment.getFragmentActivity();
            // A fragment without an activity throws here, before the adapter is replaced.
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity!!.supportFragmentManager");
            MainFragment mainFragment = this.fragment;
            viewPager.setAdapter(new SuperheroPagerAdapter(supportFragmentManager, superHeroes, mainFragment));
            ViewPager viewPager2 = (ViewPager) this.fragment._$_findCachedViewById(ViewIds.viewPager);
            Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
            // Turning off padding clipping lets neighboring cards be drawn inside the 220-pixel
            // side padding.
            viewPager2.setClipToPadding(false);
            viewPager2.setPageMargin(55);
            viewPager2.setPadding(220, 55, 220, 55);
            // Only the shown list's listener stays, so each page change is recorded once.
            viewPager2.removeOnPageChangeListener(scrollListener);
            scrollListener = new CardScrollListener(this, superHeroes);
            ((ViewPager) this.fragment._$_findCachedViewById(ViewIds.viewPager)).addOnPageChangeListener(scrollListener);
            // The first hero is shown directly because the new listener only reacts to page
            // selections made after it is attached.
            MainFragment.showSuperhero(this.fragment, superHeroes.get(0));
        }
    }
}
