package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' (19.x) RewardItem (the ads SDK is not served here). The stand-in
 * RewardedAd never rewards, so no item is ever made; the type is here for the app's callback.
 */
public interface RewardItem {
}
