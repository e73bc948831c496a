/** Stub: stands for the ads SDK's AdRequest under its renamed name c.d.b.a.a.d_2; wraps the plain AdRequest in field a. */
package c.d.b.a.a;

import com.google.android.gms.ads.AdRequest;

public final class d_2 {
    /** The inner request, as passed to an interstitial's load. */
    public final AdRequest a;

    private d_2(AdRequest request) {
        this.a = request;
    }

    /** Builder of a request (AdRequest.Builder renamed). */
    public static final class a_2 {
        public d_2 a() {
            return new d_2(new AdRequest.Builder().build());
        }
    }
}
