/** Stub: stands for the ads SDK's AdRequest (also wrapped by its renamed form c.d.b.a.a.d_2); a plain value, no ad network. */
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
