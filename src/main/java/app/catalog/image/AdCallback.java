/*
 * Ad listener that shows the interstitial, through the delegate's internalAd field, as soon as
 * loading finishes; every other event, including a load failure, is ignored.
 */
package app.catalog.image;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public final class AdCallback extends AdListener {
    public final InterstitialAd delegate;

    public AdCallback(InterstitialAd delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        // Runs on every successful load, so each loaded ad is shown at once.
        this.delegate.internalAd.show();
    }

    @Override
    public void onAdClicked() {
    }
}
