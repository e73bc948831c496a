/** Stub: stands for the navigation library's action-bar destination listener (renamed b.a.c.b_2). */
package b.a.c;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Puts the destination's label as the support action bar's title and shows the up button on destinations
 * that are not top-level. On a top-level one, the drawer toggle (if any) keeps the navigation button.
 */
public class b_2 implements a_2 {
    public final AppCompatActivity activity;
    public final d_2 configuration;

    public b_2(AppCompatActivity activity, d_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void a(b.a.g_2 controller, b.a.i_2 destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            throw new IllegalStateException("Activity " + activity
                    + " does not have an ActionBar set via setSupportActionBar()");
        }
        if (destination.label != null) {
            actionBar.a(destination.label);
        }
        boolean topLevel = configuration.a.contains(destination.d);
        if (!topLevel) {
            actionBar.c(true);
        } else if (configuration.b == null) {
            actionBar.c(false);
        }
    }
}
