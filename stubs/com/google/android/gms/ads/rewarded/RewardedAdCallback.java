package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' (19.x) RewardedAdCallback (the ads SDK is not served here). The
 * stand-in RewardedAd never shows an ad, so the callback is never called.
 */
public abstract class RewardedAdCallback {
    public abstract void onUserEarnedReward(RewardItem reward);
}
