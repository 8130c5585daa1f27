package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' (19.x) InterstitialAd (the ads SDK is not served here). A load
 * never fills: the listener set at the time hears onAdFailedToLoad(ERROR_CODE_NO_FILL), posted on
 * the main looper; show() shows nothing.
 */
public final class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Every load reports no fill and the unit id is never used, where the real class fetches an
     * interstitial.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Nothing is ever loaded, so nothing is shown. */
    public void show() {
    }
}
