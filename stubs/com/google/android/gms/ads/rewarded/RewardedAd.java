package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' (19.x) RewardedAd (the ads SDK is not served here). A load never
 * fills: the load callback hears onRewardedAdFailedToLoad(ERROR_CODE_NO_FILL), posted on the main
 * looper; the ad is never loaded, shown or rewarded. Only a test's own call to
 * {@link #fillForTest(boolean)} makes later loads fill, and a shown ad then rewards at once.
 */
public class RewardedAd {
    private static boolean fill;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    /** For a test only: whether loads from now on fill (an ad that rewards when shown). */
    public static void fillForTest(boolean fills) {
        fill = fills;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        if (fill) {
            // A filling load sets loaded without calling back, unlike the real RewardedAd, which
            // calls onRewardedAdLoaded.
            loaded = true;
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A loaded ad is watched to the end: the callback hears of the reward. */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (loaded) {
            loaded = false;
            // The reward comes at once, during show, with no open or close callbacks.
            callback.onUserEarnedReward(new RewardItem() {
            });
        }
    }
}
