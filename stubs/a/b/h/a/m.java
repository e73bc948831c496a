/** Stub: stands for the support library's FragmentActivity (renamed a.b.h.a.m), over android.app.Activity;
 *  f() is its fragment manager over the framework one. */
package a.b.h.a;

import android.app.Activity;

public class m extends Activity {
    private q fragmentManager;

    /** The support fragment manager (one per activity, over getFragmentManager()). */
    public q f() {
        if (fragmentManager == null) {
            fragmentManager = new q(getFragmentManager());
        }
        return fragmentManager;
    }
}
