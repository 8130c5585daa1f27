/*
 * Runnable that hides both the AdMob view and the AdFit banner view through the DialogHelper
 * reached from its AdCallback owner. That dialogHelper must be set before run is called.
 */
package app.core;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

public final class AdFailedTask implements Runnable {
   public final String adTag;
   public final AdView adView;
   public final BannerAdView bannerView;
   public final DialogHelper.AdCallback owner;

   public AdFailedTask(DialogHelper.AdCallback owner, AdView adView, String adTag, com.kakao.adfit.ads.ba.BannerAdView bannerView) {
      this.owner = owner;
      this.adView = adView;
      this.adTag = adTag;
      this.bannerView = bannerView;
   }

   public final void run() {
      this.owner.dialogHelper.hideAdViews(this.adView, this.bannerView);
   }
}
