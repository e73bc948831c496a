/** Stub: stands for the ads SDK's AdListener; every callback does nothing by default. */
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Ad closed. */
    public void onAdClosed() {
    }

    /** Ad failed to load, with an error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** User left the application. */
    public void onAdLeftApplication() {
    }

    /** Ad opened. */
    public void onAdOpened() {
    }

    /** Ad loaded. */
    public void onAdLoaded() {
    }

    /** Ad clicked. */
    public void onAdClicked() {
    }
}
