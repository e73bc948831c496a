/** Stub: stands for the ads SDK's MobileAds initialiser (renamed c.d.b.a.a.i_2); no ad network, it records the app id. */
package c.d.b.a.a;

import android.content.Context;

public final class i_2 {
    private static volatile String appId;

    private i_2() {
    }

    /** Initialises ads for the app: records the app id. */
    public static void a(Context context, String applicationId) {
        if (context == null || applicationId == null) {
            throw new IllegalArgumentException("context and app id are required");
        }
        appId = applicationId;
    }

    /** The app id given at initialisation, or null (for tests). */
    public static String appId() {
        return appId;
    }
}
