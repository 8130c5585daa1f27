/*
 * Runnable that has the DialogHelper, reached through its AdCallback owner, hide both the AdMob
 * view and the AdFit banner view. Its run body matches AdFailedTask's, so either task leaves both
 * views hidden.
 */
package app.core;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

public final class AdLoadedTask implements Runnable {
    public final String adTag;
    public final com.kakao.adfit.ads.ba.BannerAdView bannerView;
    public final AdView adView;
    public final DialogHelper.AdCallback owner;

    public AdLoadedTask(DialogHelper.AdCallback owner, AdView adView, String adTag, com.kakao.adfit.ads.ba.BannerAdView bannerView) {
        this.owner = owner;
        this.adView = adView;
        this.adTag = adTag;
        this.bannerView = bannerView;
    }

    public final void run() {
        this.owner.dialogHelper.hideAdViews(this.adView, this.bannerView);
    }
}
