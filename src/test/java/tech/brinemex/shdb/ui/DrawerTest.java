/*
 * Checks the main screen's navigation drawer and the title on its toolbar. Each drawer item must
 * start a view intent for its link and close the drawer. Back must close an open drawer before a
 * second press finishes the activity. setUp resets app state and builds MainActivity. openDrawer
 * taps the toolbar's navigation button and asserts that the drawer opened, so every step starts
 * from an open drawer.
 */
package tech.brinemex.shdb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toolbar;

import app.resources.ViewIds;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.brinemex.shdb.R;
import tech.brinemex.shdb.Waits;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        Waits.resetApp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(ViewIds.drawerLayout);
    }

    @Test
    public void drawerItemsOpenTheirLinksAndCloseTheDrawer() {
        Toolbar toolbar = activity.findViewById(ViewIds.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());

        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // The review link is the store prefix string followed by this app's package name.
        String store = activity.getString(R.string.google_play_prefix) + activity.getPackageName();
        int[] items = {R.id.nav_privacy_policy, R.id.nav_review, R.id.nav_share};
        // The privacy and share links come from remote config and the review link from resources.
        // This array's order matches items.
        String[] links = {config.getString("privacy_policy"), store, config.getString("playstore_link")};
        // Only the review intent is pinned to a package. The other two may be handled by any app.
        String[] packages = {null, "com.android.vending", null};
        for (int k = 0; k < items.length; k++) {
            // Each link must be non-empty, which shows that a real value was supplied.
            assertNotEquals("", links[k]);
            // The drawer closes after every tap, so it is reopened for each item.
            openDrawer();
            activity.findViewById(items[k]).performClick();
            // getNextStartedActivity consumes one recorded intent, so each pass reads the intent
            // its own tap started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[k], intent.getDataString());
            assertEquals(packages[k], intent.getPackage());
            assertFalse("drawer closed after the tap", drawer.isDrawerOpen(Gravity.START));
        }
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        openDrawer();
        // The first Back only closes the drawer, and the activity must not be finishing yet.
        activity.onBackPressed();
        assertFalse("Back closes the drawer", drawer.isDrawerOpen(Gravity.START));
        assertFalse("Back with the drawer open stays", activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private void openDrawer() {
        ViewGroup toolbar = activity.findViewById(ViewIds.toolbar);
        for (int k = 0; k < toolbar.getChildCount(); k++) {
            // The navigation button is found by type among the toolbar's children, and then
            // clicked.
            if (toolbar.getChildAt(k) instanceof ImageButton) {
                toolbar.getChildAt(k).performClick();
            }
        }
        assertTrue("navigation button opens the drawer", drawer.isDrawerOpen(Gravity.START));
    }
}
