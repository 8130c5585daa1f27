package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' (19.x) RewardedAdCallback (the ads SDK is not served here): the
 * stand-in RewardedAd calls it only when a test has made its loads fill.
 */
public abstract class RewardedAdCallback {
    public abstract void onUserEarnedReward(RewardItem reward);
}
