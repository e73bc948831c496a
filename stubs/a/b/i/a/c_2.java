/** Stub: stands for the support library's ActionBarDrawerToggle (renamed a.b.i.a.c_2), over the framework Toolbar. */
package a.b.i.a;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

/**
 * Ties a DrawerLayout to the toolbar's navigation button: the button opens the start drawer (or closes it
 * when open), and the button's icon c follows the drawer (bars when closed, arrow when open).
 */
public class c_2 implements DrawerLayout.DrawerListener {

    /** Where the indicator is shown. */
    public interface Delegate {
        /** Is the navigation icon visible. */
        boolean a();

        /** Shows the indicator with this content description. */
        void a(Drawable indicator, int contentDescRes);
    }

    /** The toolbar's navigation button as the indicator's place. */
    public static class ToolbarDelegate implements Delegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        public boolean a() {
            return toolbar.getVisibility() == View.VISIBLE;
        }

        @Override
        public void a(Drawable indicator, int contentDescRes) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    public final Delegate a_5;
    public final DrawerLayout b;
    public final a.b.i.e.a.f_2 c;
    /** Drawer indicator enabled. */
    public boolean e = true;
    /** Content description resources: f for "open", g for "close". */
    public final int f;
    public final int g;
    /** The not-visible warning was logged. */
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        this.b = drawerLayout;
        this.f = openDescRes;
        this.g = closeDescRes;
        this.a_5 = new ToolbarDelegate(toolbar);
        this.c = new a.b.i.e.a.f_2(toolbar.getContext());
        // replaces the listener setActionBar(toolbar) put there
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    /** Opens the start drawer, or closes it when open. */
    public void toggle() {
        if (b.f(Gravity.START)) {
            b.a(Gravity.START);
        } else {
            b.openDrawer(Gravity.START);
        }
    }

    /** Sets the indicator position: 0 closed (bars) … 1 open (arrow). */
    public void a(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        a(offset);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        a(1f);
        if (e) {
            a_5.a(c, g);
        }
    }

    @Override
    public void onDrawerClosed(View drawer) {
        a(0f);
        if (e) {
            a_5.a(c, f);
        }
    }
}
