/*
 * Hosts the app's single-activity navigation: a toolbar, a navigation drawer and a Navigation
 * component controller found through the host view. onCreate injects dependencies, finds the
 * NavController, links the toolbar to destination changes with the start destination as the only
 * top-level one, and wires a drawer toggle. Up either pops the back stack or, when only one
 * destination remains, restarts the task on a deep link to a parent graph. Drawer items open
 * remote-config links or the store page, and Back closes an open drawer before anything else.
 */
package tech.brinemex.shdb.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import app.resources.ViewIds;
import app.catalog.PaletteCache;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.AppBarConfiguration;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import tech.brinemex.shdb.R;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, HasSupportFragmentInjector {
    /**
     * Lazy cache from view ID to view, filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Returned by supportFragmentInjector; it must be assigned before any fragment asks for it.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Set once in onCreate and read by onSupportNavigateUp; a read before it is set throws.
     */
    public NavController navController;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = this.fragmentInjector;
        if (injector != null) {
            return injector;
        }
        // Throws Kotlin's uninitialized-property exception when fragmentInjector was never
        // assigned.
        Intrinsics.throwUninitializedPropertyAccessException("fragmentInjector");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so fields are set before the framework restores
        // any fragments that may need them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The toolbar becomes the support action bar, which the destination listener below
        // updates.
        setSupportActionBar((Toolbar) _$_findCachedViewById(ViewIds.toolbar));
        // Walks up from the host view until a view carries the NavController tag
        View view = ActivityCompat.requireViewById(this, R.id.navigationHostFragment);
        NavController foundController;
        while (true) {
            if (view == null) {
                foundController = null;
                break;
            }
            Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
            // The tag may hold the controller directly or through a WeakReference; a cleared
            // reference counts as no controller, and the walk goes on to the parent.
            if (tag instanceof WeakReference) {
                foundController = (NavController) ((WeakReference) tag).get();
            } else if (tag instanceof NavController) {
                foundController = (NavController) tag;
            } else {
                foundController = null;
            }
            if (foundController != null) {
                break;
            }
            // A parent that is not a View, such as the view root, ends the walk.
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        // Reaching here means neither the host view nor any of its ancestors carried the tag.
        if (foundController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131230849");
        }
        Intrinsics.checkNotNullExpressionValue(foundController, "Navigation.findNavController(this, viewId)");
        this.navController = foundController;
        NavController navigationController = this.navController;
        if (navigationController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationController");
            throw null;
        }
        DrawerLayout drawerLayout = (DrawerLayout) _$_findCachedViewById(ViewIds.drawerLayout);
        // getGraph returns the root NavGraph; the loop below descends from it.
        NavDestination startDestination = navigationController.getGraph();
        Set topLevelDestinations = new HashSet();
        // While the destination is a NavGraph, it is replaced by the child chosen by its field startDestId. The
        // first non-NavGraph destination's ID becomes the only top-level ID.
        while (startDestination instanceof NavGraph) {
            // Example: if the root graph starts at nested graph N and N starts at fragment F, the
            // loop visits the root, then N, and stops at F, so only F's ID is top level.
            startDestination = ((NavGraph) startDestination).findNode(((NavGraph) startDestination).startDestId);
        }
        topLevelDestinations.add(Integer.valueOf(startDestination.id));
        // Passing the drawer layout makes the toolbar show a drawer icon at the top-level
        // destination and an up arrow everywhere else.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration(topLevelDestinations, drawerLayout, null, null);
        NavController.OnDestinationChangedListener destinationListener = new ActionBarOnDestinationChangedListener(this, appBarConfiguration);
        // If backStack is empty the listener is not called now. Otherwise it is first told about the last
        // entry, then registered for later changes.
        if (!navigationController.backStack.isEmpty()) {
            NavBackStackEntry currentEntry = navigationController.backStack.peekLast();
            destinationListener.onDestinationChanged(navigationController, currentEntry.destination, currentEntry.arguments);
        }
        // Added directly to the controller's listener list, so every later destination change
        // updates the action bar title and up indicator.
        navigationController.onDestinationChangedListeners.add(destinationListener);
        // The two strings describe the open and close actions for accessibility.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, (DrawerLayout) _$_findCachedViewById(ViewIds.drawerLayout),
                (Toolbar) _$_findCachedViewById(ViewIds.toolbar), R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        ((DrawerLayout) _$_findCachedViewById(ViewIds.drawerLayout)).addDrawerListener(drawerToggle);
        // Syncs the toggle indicator with the current drawer state
        drawerToggle.setPosition(drawerToggle.drawerLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0.0F);
        // With the drawer indicator on, the slider drawable becomes the up indicator, described as
        // "close" when the drawer is open and as "open" otherwise.
        if (drawerToggle.drawerIndicatorEnabled) {
            DrawerArrowDrawable upIndicator = drawerToggle.slider;
            int contentDescription = drawerToggle.drawerLayout.isDrawerOpen(Gravity.START) ? drawerToggle.closeDrawerContentDescRes : drawerToggle.openDrawerContentDescRes;
            // The warning is logged at most once per toggle, because warnedForDisplayHomeAsUp is set right after logging.
            if (!drawerToggle.warnedForDisplayHomeAsUp && !drawerToggle.activityImpl.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.warnedForDisplayHomeAsUp = true;
            }
            drawerToggle.activityImpl.setActionBarUpIndicator(upIndicator, contentDescription);
        }
        ((NavigationView) _$_findCachedViewById(ViewIds.navigationDrawer)).setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu == null) {
            Intrinsics.checkNotNullParameter(null, "menu");
            throw null;
        }
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navigationController = this.navController;
        if (navigationController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationController");
            throw null;
        }
        // Counts the entries in backStack whose destination is not a NavGraph.
        int destinationCount = 0;
        // Example: a stack of [root graph, home] gives a count of 1, while [root graph, home,
        // detail] gives 2.
        for (NavBackStackEntry entry : navigationController.backStack) {
            if (!(entry.destination instanceof NavGraph)) {
                destinationCount++;
            }
        }
        if (destinationCount == 1) {
            // Only one destination is on the back stack: rebuild the task up to the parent graph's destination
            NavDestination destination = navigationController.getCurrentDestination();
            int destinationId;
            NavGraph parentGraph;
            // Climbs to the parent while the parent's startDestId field equals the child's ID. A null parent
            // means there is nowhere to go, so false is returned.
            do {
                // Example: if current fragment F is the start of graph G and G is not the start of
                // its parent R, the loop climbs to G, then to R, and stops there; if F is not G's
                // start, it stops at G at once.
                destinationId = destination.id;
                parentGraph = destination.parent;
                destination = parentGraph;
                if (destination == null) {
                    return false;
                }
            } while (parentGraph.startDestId == destinationId);
            Context context = navigationController.context;
            Intent intent;
            // An activity context relaunches its own class; otherwise the package's launch intent
            // is used, or an empty intent when there is none.
            if (context instanceof Activity) {
                intent = new Intent(context, context.getClass());
            } else {
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent == null) {
                    intent = new Intent();
                }
            }
            // NEW_TASK together with CLEAR_TASK replaces the current task with the rebuilt one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            NavGraph graph = navigationController.getGraph();
            int targetId = destination.id;
            // When graph is null, no deep-link IDs are added and the check below throws.
            if (graph != null) {
                NavDestination matchingDestination = null;
                // Breadth-first search from the graph for targetId. The children of each NavGraph
                // candidate are queued.
                ArrayDeque deque = new ArrayDeque<>();
                deque.add(graph);
                while (!deque.isEmpty() && matchingDestination == null) {
                    NavDestination candidate = (NavDestination) deque.poll();
                    if (candidate.id == targetId) {
                        matchingDestination = candidate;
                        continue;
                    }
                    if (candidate instanceof NavGraph) {
                        for (NavDestination child : (NavGraph) candidate) {
                            deque.add(child);
                        }
                    }
                }
                // A target that is missing from the graph is an error, reported with its display
                // name.
                if (matchingDestination == null) {
                    String destinationName = NavDestination.getDisplayName(context, targetId);
                    throw new IllegalArgumentException(String.join("", "navigation destination ", destinationName,
                            " is unknown to this NavController"));
                }
                // buildDeepLinkIds gives the IDs of the graphs leading to the destination,
                // followed by its own ID, which the started activity uses to rebuild the stack.
                intent.putExtra("android-support-nav:controller:deepLinkIds", matchingDestination.buildDeepLinkIds());
            }
            if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                if (graph == null) {
                    throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                }
                throw new IllegalStateException("You must call setDestination() before constructing the deep link");
            }
            TaskStackBuilder taskStackBuilder = new TaskStackBuilder(context);
            // addNextIntentWithParentStack also adds the declared parent activities of the
            // intent's target ahead of it.
            taskStackBuilder.addNextIntentWithParentStack(new Intent(intent));
            // Every intent in the built stack carries the original intent as an extra, so
            // whichever activity reads it sees the deep link.
            for (int index = 0; index < taskStackBuilder.intents.size(); index++) {
                taskStackBuilder.intents.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
            }
            taskStackBuilder.startActivities();
            // Finishing the controller's activity ends this screen once the rebuilt task has
            // started.
            Activity activity = navigationController.activity;
            if (activity != null) {
                activity.finish();
            }
        } else if (navigationController.backStack.isEmpty() || !navigationController.popBackStackInternal(navigationController.getCurrentDestination().id, true) || !navigationController.dispatchOnDestinationChanged()) {
            return false;
        }
        // True after a deep-link restart or a successful pop.
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        String playStoreLink;
        switch (menuItem.getItemId()) {
            // Privacy policy and share each open a URL read from Remote Config under its own key.
            case R.id.nav_privacy_policy:
                String privacyPolicyLink = FirebaseRemoteConfig.getInstance().getString("privacy_policy");
                Intrinsics.checkNotNullExpressionValue(privacyPolicyLink, "FirebaseRemoteConfig.get…stant.KEY_PRIVACY_POLICY)");
                PaletteCache.openUrl(this, privacyPolicyLink);
                break;
            // Review opens the store page built by PaletteCache.openPlayStore.
            case R.id.nav_review:
                PaletteCache.openPlayStore(this);
                break;
            case R.id.nav_share:
                playStoreLink = FirebaseRemoteConfig.getInstance().getString("playstore_link");
                Intrinsics.checkNotNullExpressionValue(playStoreLink, "FirebaseRemoteConfig.get…stant.KEY_PLAYSTORE_LINK)");
                PaletteCache.openUrl(this, playStoreLink);
                break;
            // Other IDs do nothing here, but the drawer still closes and true is returned.
            default:
                break;
        }
        ((DrawerLayout) _$_findCachedViewById(ViewIds.drawerLayout)).closeDrawer(Gravity.START);
        // Returning true marks the item as handled for every ID.
        return true;
    }

    @Override
    public void onBackPressed() {
        // When isDrawerOpen is true for this gravity, the drawer call consumes Back. Otherwise the default
        // handling runs.
        if (((DrawerLayout) _$_findCachedViewById(ViewIds.drawerLayout)).isDrawerOpen(Gravity.START)) {
            ((DrawerLayout) _$_findCachedViewById(ViewIds.drawerLayout)).closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    public View _$_findCachedViewById(int i) {
        // The map is created on the first lookup.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null from findViewById is stored but still counts as a miss, so an absent ID is looked
        // up again on every call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
