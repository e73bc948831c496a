/** Stub: stands for appcompat's AppCompatActivity: the support action bar is the framework's
 *  toolbar action bar (Activity.setActionBar), so the theme must have no window action bar;
 *  onSupportNavigateUp() is up navigation, which the action bar's up button reaches through onNavigateUp. */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    /** Makes the toolbar this activity's action bar (null removes it). */
    public void setSupportActionBar(Toolbar toolbar) {
        // Hands the toolbar to the framework's setActionBar, where appcompat installs its own
        // toolbar action bar.
        setActionBar(toolbar);
    }

    /** The action bar, or null when none has been set. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar framework = getActionBar();
        if (framework == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.frameworkActionBar != framework) {
            supportActionBar = new ActionBar(framework);
        }
        return supportActionBar;
    }

    /** Up navigation; by default the framework's (parent activity from the manifest). */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    /** The framework's up button (home item with home-as-up shown) lands here. */
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
