/** Stub: stands for the ads SDK's MobileAds initialiser (renamed c.d.b.a.a.i_2); no ad network, it only checks its arguments. */
package c.d.b.a.a;

import android.content.Context;

public final class i_2 {
    private i_2() {
    }

    /** Initialises ads for the app: nothing to do without an ad network. */
    public static void a(Context context, String applicationId) {
        if (context == null || applicationId == null) {
            throw new IllegalArgumentException("context and app id are required");
        }
    }
}
