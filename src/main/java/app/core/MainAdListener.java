/*
 * Ad listener for MainActivity that cancels the pending what=0 timeout message once a load result
 * arrives. A failure goes straight to initViews. A successful load shows the interstitial and
 * posts RefreshMainTask 300 ms later, unless timeoutReached is already set.
 */
package app.core;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.syrovia.reading_project.MainActivity;

public class MainAdListener extends AdListener {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.activity.timeoutHandler.removeMessages(0);
        this.activity.initViews();
    }

    @Override
    public void onAdLoaded() {
        this.activity.timeoutHandler.removeMessages(0);
        MainActivity activity = this.activity;
        // If the timeout already fired, a late ad is not shown and no refresh follows.
        if (!activity.timeoutReached) {
            activity.interstitialAd.show();
            new Handler().postDelayed(new RefreshMainTask(this), 300);
        }
    }
}
