/** Stub: stands for the support library's FragmentActivity, over android.app.Activity;
 *  getSupportFragmentManager() is its fragment manager over the framework one. */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager fragmentManager;

    /** The support fragment manager (one per activity, over getFragmentManager()). */
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(getFragmentManager());
        }
        return fragmentManager;
    }
}
