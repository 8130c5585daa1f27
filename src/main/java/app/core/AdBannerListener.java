/*
 * Handles AdMob banner events for a pair of views, an AdMob AdView and an AdFit BannerAdView. A
 * failed AdMob load schedules an AdLoadTask, which asks the DialogHelper owner to load the AdFit
 * banner 100 ms later. A successful load hides the AdFit view and shows the AdMob view, but only
 * once the app is ready.
 */
package app.core;

import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

public class AdBannerListener extends AdListener {
    public final DialogHelper owner;
    public final String adTag;
    public final com.kakao.adfit.ads.ba.BannerAdView bannerView;
    public final AdView adView;

    public AdBannerListener(app.core.DialogHelper owner, com.kakao.adfit.ads.ba.BannerAdView bannerView, AdView adView, String adTag) {
        this.owner = owner;
        this.bannerView = bannerView;
        this.adView = adView;
        this.adTag = adTag;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) 
    {
        // new Handler() binds to the calling thread's Looper, so the AdFit load runs on the thread
        // that delivered the failure callback.
        Handler delayHandler = new Handler();
        AdLoadTask loadTask = new AdLoadTask(this, this.adView, this.adTag, this.bannerView);
        delayHandler.postDelayed(loadTask, 100L);
    }

    @Override
    public void onAdLoaded()
    {
        // The swap to the AdMob view happens only when appReady is set; otherwise visibility stays
        // unchanged.
        if (AppState.application.appReady) {
                this.bannerView.setVisibility(View.GONE);
                this.adView.setVisibility(View.VISIBLE);
            }
    }

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClicked() {}
}
