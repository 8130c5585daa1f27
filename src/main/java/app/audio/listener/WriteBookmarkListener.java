/*
 * Opens WriteBookmarkActivity from a WritingTabFragment after a network check, which applies while
 * ads are active. It then shows an interstitial if one is loaded.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import app.core.AppState;
import app.core.DialogHelper;
import com.google.android.gms.ads.InterstitialAd;
import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteBookmarkListener implements View.OnClickListener {

    /**
     * Fragment whose startActivity launches the bookmark screen.
     */
    public final WritingTabFragment fragment;

    @Override
    public final void onClick(View view) {
        // WriteBookmarkActivity로 이동
        DialogHelper smtabcontrol;
        // Ad-free users skip the network gate and always reach the bookmark screen.
        if (!AppState.adRemoved) {
            smtabcontrol = AppState.application.tabManager;
            fragment.getActivity();
            if (!smtabcontrol.checkNetwork()) {
                // A failed check ends the click, so neither the activity nor the ad appears.
                return;
            }
        }
        // No slide animation is set, so the default transition is used.
        fragment.startActivity(new Intent(AppState.application, WriteBookmarkActivity.class));
        InterstitialAd adFitInterstitialAd = AppState.application.adDisplay;
        // The ad is optional. A null adDisplay just skips it.
        if (adFitInterstitialAd != null) {
            adFitInterstitialAd.show();
        }
        if(AppState.adRemoved){
            // 해당기능 없음.
        }
    }

    public WriteBookmarkListener(WritingTabFragment fragment) {
        this.fragment = fragment;
    }
}
