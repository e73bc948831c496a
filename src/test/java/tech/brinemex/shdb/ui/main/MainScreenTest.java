/*
 * Drives MainActivity under Robolectric and checks what the hero pager shows after a swipe, a
 * recreation, a search and the toolbar filters. start() resets the app through Waits, builds a
 * fresh activity and waits for the pager's adapter, which every helper needs because cards() reads
 * that adapter's superHeroes list directly. Expected lists come from the database file or from a
 * copy of the starting list filtered with matching(). Each change is polled with Waits.until
 * rather than checked once.
 */
package tech.brinemex.shdb.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.catalog.SuperheroIds;
import app.model.PowerStats;
import app.model.Superhero;
import app.resources.ViewIds;
import app.ui.main.SuperheroPagerAdapter;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tech.brinemex.shdb.R;
import tech.brinemex.shdb.SuperheroDatabaseApp;
import tech.brinemex.shdb.Waits;
import tech.brinemex.shdb.ui.MainActivity;

/** The main screen as a user meets it: the hero cards, their stats, swiping, search and filters. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void start() {
        Waits.resetApp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(ViewIds.viewPager);
        // Without this wait, cards() would read the list of a null adapter and throw.
        Waits.until(() -> pager.getAdapter() != null);
    }

    private List<Superhero> cards() {
        // Returns the adapter's own list rather than a copy, which is why tests that must keep the
        // starting list copy it first.
        return ((SuperheroPagerAdapter) pager.getAdapter()).superHeroes;
    }

    @Test
    public void startListsEveryBundledHero() {
        assertTrue(activity.getApplication() instanceof SuperheroDatabaseApp);
        // Reads the row count straight from the database file, read-only, so the expected number
        // does not come through the app's own code.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("Superhero.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor rows = db.rawQuery("SELECT count(*) FROM Superhero", null)) {
            rows.moveToFirst();
            assertEquals(rows.getInt(0), pager.getAdapter().getCount());
        }
    }

    /** The list comes a second time (as after a refresh); the swipe forward is still recorded as one. */
    @Test
    public void swipeShowsTheNextHerosStats() {
        // Selecting the all filter hands the adapter the list once more before the swipe.
        filter(R.id.filter_all);
        assertStats(cards().get(0));
        int y = pager.getHeight() / 2;
        long time = SystemClock.uptimeMillis();
        // A leftward drag from 80% to 10% of the width over 300 ms, e.g. on a 1000 px pager from x
        // 800 through 500 to 100.
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, pager.getWidth() * 0.8f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, pager.getWidth() * 0.5f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_MOVE, pager.getWidth() * 0.1f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_UP, pager.getWidth() * 0.1f, y, 0));
        Waits.until(() -> pager.getCurrentItem() == 1);
        assertStats(cards().get(1));
        Fragment host = activity.getFragmentManager().findFragmentById(R.id.navigationHostFragment);
        // The first child of the navigation host fragment is cast to MainFragment, so any other
        // fragment placed first would fail the cast.
        assertTrue(((MainFragment) host.getChildFragmentManager().getFragments().get(0)).positionHolder().scrolledLeft);
    }

    @Test
    public void recreatedScreenListsTheHeroesAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate() replaces this controller's activity, so the pager must be looked up again
        // through controller.get().
        controller.recreate();
        ViewPager recreated = controller.get().findViewById(ViewIds.viewPager);
        Waits.until(() -> recreated.getAdapter() != null);
        assertEquals(pager.getAdapter().getCount(), recreated.getAdapter().getCount());
    }

    /** Each stat shows its bar at the stored value, or "unknown" when it is stored as "null". */
    private void assertStats(Superhero hero) {
        PowerStats stats = hero.powerstats;
        // Each label is also the middle of two view names, e.g. Speed gives progressBarSpeed and
        // textViewSpeedUnknown.
        String[][] shown = {{"Intelligence", stats.intelligence}, {"Strength", stats.strength}, {"Speed", stats.speed},
                {"Durability", stats.durability}, {"Power", stats.power}, {"Combat", stats.combat}};
        boolean unknownSeen = false;
        for (String[] stat : shown) {
            RoundCornerProgressBar bar = activity.findViewById(id("progressBar" + stat[0]));
            TextView unknown = activity.findViewById(id("textView" + stat[0] + "Unknown"));
            if (stat[1].equals("null")) {
                unknownSeen = true;
                assertEquals(View.GONE, bar.getVisibility());
                assertEquals(View.VISIBLE, unknown.getVisibility());
            } else {
                assertEquals(View.VISIBLE, bar.getVisibility());
                assertEquals(View.GONE, unknown.getVisibility());
                assertEquals(Float.parseFloat(stat[1]), bar.getProgress(), 0f);
            }
        }
        // The hero is compared by reference, so this binds only for the current first card; the
        // swipe test's first check therefore proves that the unknown branch ran.
        assertTrue("the first hero has a stat stored as \"null\"", unknownSeen || hero != cards().get(0));
    }

    private int id(String name) {
        // getIdentifier gives 0 for an unknown name, so a wrong label ends in a null view and a
        // NullPointerException above.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    @Test
    public void searchMatchesPartOfTheNameAndClosingBringsBackAll() {
        List<Superhero> all = new ArrayList<>(cards());
        SearchView search = (SearchView) toolbar().getMenu().findItem(R.id.menu_search).getActionView();
        // With false the query only changes its text and is not submitted, so the list must follow
        // the typed text alone.
        search.setQuery("man", false);
        // Expected holds every starting hero whose lower-cased name contains "man", in starting
        // order, because equals also checks that order.
        List<Superhero> expected = matching(all, hero -> hero.name.toLowerCase().contains("man"));
        Waits.until(() -> cards().equals(expected));

        search.setQuery("Iron Man", false);
        Waits.until(() -> cards().size() == 1 && cards().get(0).name.equals("Iron Man"));

        View close = search.findViewById(search.getResources().getIdentifier("search_close_btn", "id", "android"));
        // The first click clears the query. The second, on empty text, closes the search, after
        // which every hero must come back.
        close.performClick();
        close.performClick();
        Waits.until(() -> cards().equals(all));
    }

    @Test
    public void filtersFromTheMenu() {
        List<Superhero> all = new ArrayList<>(cards());
        filter(R.id.filter_avengers);
        // The Avengers filter must give the catalog's ids, in the catalog's order.
        int[] ids = SuperheroIds.getIds();
        Waits.until(() -> cards().size() == ids.length);
        for (int i = 0; i < ids.length; i++) {
            assertEquals(String.valueOf(ids[i]), cards().get(i).id);
        }
        filter(R.id.filter_dc);
        Waits.until(() -> cards().equals(matching(all, hero -> hero.biography.publisher.equals("DC Comics"))));
        filter(R.id.filter_marvel);
        Waits.until(() -> cards().equals(matching(all, hero -> hero.biography.publisher.equals("Marvel Comics"))));
        filter(R.id.filter_all);
        Waits.until(() -> cards().equals(all));
    }

    private Toolbar toolbar() {
        return activity.findViewById(ViewIds.toolbar);
    }

    private void filter(int itemId) {
        toolbar().getMenu().performIdentifierAction(itemId, 0);
    }

    private static List<Superhero> matching(List<Superhero> heroes, Predicate<Superhero> test) {
        List<Superhero> found = new ArrayList<>();
        heroes.stream().filter(test).forEach(found::add);
        // Rejects a vacuous expectation: a filter that matches no hero, one hero or every hero
        // fails here. For example, if every hero were DC, the DC list would equal the full one and
        // prove nothing.
        assertTrue(found.size() > 1 && found.size() < heroes.size());
        return found;
    }
}
