/** Stub: stands for appcompat's AppCompatActivity: the support action bar is the framework's
 *  toolbar action bar (Activity.setActionBar), so the theme must have no window action bar. */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    /** Makes the toolbar this activity's action bar (null removes it). */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, or null when none has been set. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar framework = getActionBar();
        if (framework == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.b != framework) {
            supportActionBar = new ActionBar(framework);
        }
        return supportActionBar;
    }
}
