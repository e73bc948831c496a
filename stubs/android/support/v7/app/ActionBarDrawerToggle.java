/** Stub: stands for the support library's ActionBarDrawerToggle, over the framework Toolbar. */
package android.support.v7.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

/**
 * Ties a DrawerLayout to the toolbar's navigation button: the button opens the start drawer (or closes it
 * when open), and the button's icon (the slider) follows the drawer (bars when closed, arrow when open).
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    /** Where the indicator is shown. */
    public interface Delegate {
        /** Is the navigation icon visible. */
        boolean isNavigationVisible();

        /** Shows the indicator with this content description. */
        void setActionBarUpIndicator(Drawable indicator, int contentDescRes);
    }

    /** The toolbar's navigation button as the indicator's place. */
    public static class ToolbarDelegate implements Delegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        public boolean isNavigationVisible() {
            return toolbar.getVisibility() == View.VISIBLE;
        }

        @Override
        public void setActionBarUpIndicator(Drawable indicator, int contentDescRes) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    public final Delegate activityImpl;
    public final DrawerLayout drawerLayout;
    public final DrawerArrowDrawable slider;
    /** Drawer indicator enabled. */
    public boolean drawerIndicatorEnabled = true;
    /** Content description resources for "open" and "close". */
    public final int openDrawerContentDescRes;
    public final int closeDrawerContentDescRes;
    /** The not-visible warning was logged. */
    public boolean warnedForDisplayHomeAsUp;

    /**
     * The click toggles even when drawerIndicatorEnabled is false, where the support library's
     * toggle passes the click to another listener instead. There is no syncState, so the toolbar
     * gets the slider only on the first onDrawerOpened or onDrawerClosed.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        this.drawerLayout = drawerLayout;
        this.openDrawerContentDescRes = openDescRes;
        this.closeDrawerContentDescRes = closeDescRes;
        this.activityImpl = new ToolbarDelegate(toolbar);
        this.slider = new DrawerArrowDrawable(toolbar.getContext());
        // replaces the listener setActionBar(toolbar) put there
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    /** Opens the start drawer, or closes it when open. */
    public void toggle() {
        // No drawer lock mode is checked, unlike the support library's toggle.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    /** Sets the indicator position: 0 closed (bars) … 1 open (arrow). */
    public void setPosition(float position) {
        slider.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        setPosition(offset);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1f);
        if (drawerIndicatorEnabled) {
            activityImpl.setActionBarUpIndicator(slider, closeDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0f);
        if (drawerIndicatorEnabled) {
            activityImpl.setActionBarUpIndicator(slider, openDrawerContentDescRes);
        }
    }
}
