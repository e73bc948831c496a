/**
 * Stub: stands for the ads SDK's InterstitialAd; no ad network: a load completes on the main
 * looper and tells the listener, a show marks the ad shown (see isShown() and lastShown() for tests).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private static volatile InterstitialAd lastShown;

    /** The inner ad object that loads and shows. */
    public final Ad internalAd = new Ad();
    private final Context context;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String unitId) {
        // The id may be set more than once here, unlike the SDK's InterstitialAd, which throws
        // IllegalStateException on a second setAdUnitId call.
        internalAd.unitId = unitId;
    }

    /** Sets the listener told about the load. */
    public void setAdListener(AdListener listener) {
        internalAd.listener = listener;
    }

    public boolean isLoaded() {
        return internalAd.loaded;
    }

    public boolean isShown() {
        return internalAd.shown;
    }

    /** The interstitial shown last in this process, or null (for tests). */
    public static InterstitialAd lastShown() {
        return lastShown;
    }

    /** Forgets the last shown interstitial (for tests). */
    public static void clearLastShown() {
        lastShown = null;
    }

    /**
     * Loading and showing go through this inner object here, unlike the SDK's InterstitialAd,
     * which has loadAd and show on itself.
     */
    public final class Ad {
        volatile String unitId;
        volatile AdListener listener;
        volatile boolean loaded;
        volatile boolean shown;

        /** Loads: completes on the main looper, then tells the listener (onAdLoaded). */
        public void loadAd(AdRequest request) {
            if (request == null) {
                throw new IllegalArgumentException("request is null");
            }
            if (unitId == null) {
                throw new IllegalStateException("The ad unit ID must be set before the ad is loaded.");
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = true;
                AdListener current = listener;
                if (current != null) {
                    current.onAdLoaded();
                }
            });
        }

        /** Shows the loaded ad: marks it shown. */
        public void show() {
            if (!loaded) {
                return;
            }
            shown = true;
            lastShown = InterstitialAd.this;
        }
    }
}
