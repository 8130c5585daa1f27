/*
 * Deferred step that asks the listener's DialogHelper owner to load the AdFit banner for the given
 * AdMob view, tag and banner view. AdBannerListener posts it 100 ms after an AdMob load fails.
 */
package app.core;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

public final class AdLoadTask implements Runnable {
    public final String adTag;
    public final AdBannerListener adView2;
    public final BannerAdView bannerView;
    public final AdView adView;

    public AdLoadTask(AdBannerListener listener, AdView adView, String adTag, com.kakao.adfit.ads.ba.BannerAdView bannerView) {
        this.adView2 = listener;
        this.adView = adView;
        this.adTag = adTag;
        this.bannerView = bannerView;
    }

    public final void run() {
        this.adView2.owner.loadAdFitBanner(this.adView, this.adTag, this.bannerView);
    }
}
