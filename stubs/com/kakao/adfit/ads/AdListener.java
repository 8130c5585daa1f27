package com.kakao.adfit.ads;

/**
 * Stand-in for Kakao AdFit's AdListener (the AdFit SDK is not served here). The stand-in
 * BannerAdView only ever calls onAdFailed.
 */
public interface AdListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClicked();
}
