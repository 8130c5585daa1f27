package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' (19.x) RewardedAd (the ads SDK is not served here). A load never
 * fills: the load callback hears onRewardedAdFailedToLoad(ERROR_CODE_NO_FILL), posted on the main
 * looper; the ad is never loaded, shown or rewarded.
 */
public class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing is ever loaded, so nothing is shown and the callback never hears of a reward. */
    public void show(Activity activity, RewardedAdCallback callback) {
    }
}
