package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kakao.adfit.ads.AdListener;

/**
 * Stand-in for Kakao AdFit's BannerAdView (the AdFit SDK is not served here): a plain empty view.
 * A load never fills: the listener set at the time hears onAdFailed(NO_AD), posted on the main
 * looper, and nothing is ever shown. pause, resume and destroy have nothing to act on.
 */
public class BannerAdView extends FrameLayout {
    /** This stand-in's error code for "no ad to show". */
    private static final int NO_AD = 1;

    private AdListener adListener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The id is dropped here, whereas AdFit's BannerAdView keeps it to request ads.
     */
    public void setClientId(String clientId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailed(NO_AD);
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
