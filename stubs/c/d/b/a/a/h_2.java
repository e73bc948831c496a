/**
 * Stub: stands for the ads SDK's InterstitialAd (renamed c.d.b.a.a.h_2); no ad network: a load completes on the main
 * looper and tells the listener, a show marks the ad shown (see isShown() and lastShown() for tests).
 */
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class h_2 {
    private static volatile h_2 lastShown;

    /** The inner ad object that loads and shows. */
    public final Ad a_5 = new Ad();
    private final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        a_5.unitId = unitId;
    }

    /** Sets the listener told about the load. */
    public void a(b_2 listener) {
        a_5.listener = listener;
    }

    public boolean isLoaded() {
        return a_5.loaded;
    }

    public boolean isShown() {
        return a_5.shown;
    }

    /** The interstitial shown last in this process, or null (for tests). */
    public static h_2 lastShown() {
        return lastShown;
    }

    /** Forgets the last shown interstitial (for tests). */
    public static void clearLastShown() {
        lastShown = null;
    }

    public final class Ad {
        volatile String unitId;
        volatile b_2 listener;
        volatile boolean loaded;
        volatile boolean shown;

        /** Loads: completes on the main looper, then tells the listener (e() = loaded). */
        public void a(AdRequest request) {
            if (request == null) {
                throw new IllegalArgumentException("request is null");
            }
            if (unitId == null) {
                throw new IllegalStateException("The ad unit ID must be set before the ad is loaded.");
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = true;
                b_2 current = listener;
                if (current != null) {
                    current.e();
                }
            });
        }

        /** Shows the loaded ad: marks it shown. */
        public void b() {
            if (!loaded) {
                return;
            }
            shown = true;
            lastShown = h_2.this;
        }
    }
}
