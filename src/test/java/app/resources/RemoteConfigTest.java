/*
 * Checks how remote config switches the banner and the full-screen ad, and when a fetched config
 * gets activated. Before each test, setUp resets the app state and forgets the last interstitial
 * shown. runApp reads the banner on the main screen, then takes one detail screen through its
 * whole lifecycle and settles. Tests that change console values do so before calling
 * initRemoteConfig or fetch, so that those calls see the new values.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.model.Superhero;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tech.brinemex.shdb.SuperheroDatabaseApp;
import tech.brinemex.shdb.Waits;
import tech.brinemex.shdb.data.db.SuperheroDatabase;
import tech.brinemex.shdb.ui.MainActivity;
import tech.brinemex.shdb.ui.detail.DetailActivity;

/** The job "remote config and the ads it switches"; the console file says true/true. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * Console values that turn both ad switches off. Two tests use them so that a fetch brings
     * something different from the active config.
     */
    private static final Map<String, String> OFF = Map.of("view_banner", "false", "view_fullscreen", "false");

    private final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

    @Before
    public void setUp() {
        Waits.resetApp();
        // Clears the record so that lastShown reflects only ads shown during this test.
        InterstitialAd.clearLastShown();
    }

    /** Starts MainActivity, opens a hero's DetailActivity and destroys it; gives the banner's visibility. */
    private static int runApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int banner = main.findViewById(ViewIds.adView).getVisibility();
        List<List<Superhero>> heroes = new ArrayList<>();
        // The hero list is loaded only to get a real hero to open. Waiting for the first emission
        // keeps get(0) from hitting an empty list.
        SuperheroDatabase.getInstance(RuntimeEnvironment.getApplication()).getDao().findAll().observe(null, heroes::add);
        Waits.until(() -> !heroes.isEmpty());
        Intent intent = new Intent(main, DetailActivity.class).putExtra("KEY_SUPERHERO", heroes.get(0).get(0));
        // The banner was read before this point, so only the interstitial depends on this
        // detail-screen lifecycle.
        Robolectric.buildActivity(DetailActivity.class, intent).setup().pause().stop().destroy();
        Waits.settle();
        return banner;
    }

    @Test
    public void consoleOnShowsBannerAndInterstitial() {
        // With the console's true/true values in force, the banner must be VISIBLE and an
        // interstitial must be both loaded and shown.
        assertEquals(View.VISIBLE, runApp());
        InterstitialAd shown = InterstitialAd.lastShown();
        assertTrue(shown != null && shown.isLoaded() && shown.isShown());
    }

    @Test
    public void consoleTurnedOffHidesBannerAndInterstitial() {
        // The app's defaults are false too: fetch "off" over the active "on" so the console decides.
        FirebaseRemoteConfig.setConsoleValues(OFF);
        ((SuperheroDatabaseApp) RuntimeEnvironment.getApplication()).initRemoteConfig();
        // GONE rather than INVISIBLE, so the switched-off banner also takes no layout space.
        assertEquals(View.GONE, runApp());
        // A null lastShown means no interstitial was shown at all during the run.
        assertNull(InterstitialAd.lastShown());
    }

    @Test
    public void sameFetchedConfigIsNotActivatedAgain() {
        // Captures the active container object before fetching the unchanged console values again.
        ConfigContainer active = config.activatedConfigsCache.getBlocking();
        config.fetch().addOnCompleteListener(new FetchCompleteListener<>(config));
        // This compares identity, not equality: the active container must be the very object
        // captured before the fetch.
        assertSame(active, config.activatedConfigsCache.getBlocking());
        // Activation would have cleared the fetched container.
        assertEquals(active, config.fetchedConfigsCache.getBlocking());
    }

    @Test
    public void failedFetchKeepsActiveValuesAndLogs() {
        FirebaseRemoteConfig.setConsoleValues(OFF);
        config.fetch(); // an "off" config waits, fetched but not activated
        // Only the next fetch fails. The listener therefore sees a failed task while the earlier
        // off config waits, fetched but not activated.
        FirebaseRemoteConfig.failNextFetch();
        config.fetch().addOnCompleteListener(new FetchCompleteListener<>(config));
        // view_banner is still true: a failed fetch activates nothing, not even the off config
        // fetched earlier.
        assertTrue(config.getBoolean("view_banner"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseRemoteConfig");
        // The listener's failure message must be the latest entry logged under this tag.
        assertEquals("Fetch Failed!", logs.get(logs.size() - 1).msg);
    }
}
