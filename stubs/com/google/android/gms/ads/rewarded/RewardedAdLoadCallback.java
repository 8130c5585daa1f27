package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' (19.x) RewardedAdLoadCallback (the ads SDK is not served here);
 * the stand-in RewardedAd only ever reports a failed load.
 */
public abstract class RewardedAdLoadCallback {
    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
