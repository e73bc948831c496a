/** Stub: stands for the navigation library's ActionBarOnDestinationChangedListener. */
package androidx.navigation.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Puts the destination's label as the support action bar's title and shows the up button on destinations
 * that are not top-level. On a top-level one, the drawer toggle (if any) keeps the navigation button.
 */
public class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final AppCompatActivity activity;
    public final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            throw new IllegalStateException("Activity " + activity
                    + " does not have an ActionBar set via setSupportActionBar()");
        }
        if (destination.label != null) {
            actionBar.setTitle(destination.label);
        }
        boolean topLevel = configuration.topLevelDestinations.contains(destination.id);
        // On a top-level destination with a drawer this leaves the button alone, while the library
        // sets its own drawer-arrow icon and animates it between bars and arrow.
        if (!topLevel) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else if (configuration.drawerLayout == null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }
}
