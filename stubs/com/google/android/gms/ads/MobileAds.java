/** Stub: stands for the ads SDK's MobileAds initialiser; no ad network, it only checks its arguments. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** Initialises ads for the app: nothing to do without an ad network. */
    public static void initialize(Context context, String applicationId) {
        if (context == null || applicationId == null) {
            throw new IllegalArgumentException("context and app id are required");
        }
    }
}
