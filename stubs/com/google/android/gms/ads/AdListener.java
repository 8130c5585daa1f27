package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (the ads SDK is not served here). The stand-in ads
 * only ever call onAdFailedToLoad; the other callbacks are here for the app's overrides.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
