package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' (19.x) RewardedAdCallback (the ads SDK is not served here). The
 * stand-in RewardedAd never shows an ad, so none of the show callbacks is ever called and none is
 * declared.
 */
public abstract class RewardedAdCallback {
}
