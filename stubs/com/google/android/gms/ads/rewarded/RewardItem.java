package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' (19.x) RewardItem (the ads SDK is not served here), with no
 * members: the app's callback reads none.
 */
public interface RewardItem {
}
