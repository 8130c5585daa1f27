/*
 * Opens SpeakActivity from a WritingTabFragment. There are two gates: a network check while ads
 * are active, then checkAndDownloadAudio on the shared tab manager. Only when both pass does it
 * stop playback, start the activity with a slide transition and show an interstitial if loaded.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import app.core.AppState;
import app.core.DialogHelper;
import com.google.android.gms.ads.InterstitialAd;
import com.syrovia.reading_project.MainActivity;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakActivityListener implements View.OnClickListener {

    /**
     * Fragment whose activity serves as the intent's context.
     */
    public final WritingTabFragment fragment;

    @Override
    public final void onClick(View view) {
        // SpeakActivity로 이동
        // 네트워크 체크
        DialogHelper smtabcontrol;
        // This gate runs only with ads active. With ads removed, only the audio check below
        // applies.
        if (!AppState.adRemoved) {
            smtabcontrol = AppState.application.tabManager;
            fragment.getActivity();
            if (!smtabcontrol.checkNetwork()) {
                return;
            }
        }
        // 확인을 통과했을 때만 재생을 멈추고 이동
        MainActivity activity = AppState.application;
        // The audio check gets the activity's adLoader. A false result leaves the user on this
        // screen with playback untouched.
        if (activity.tabManager.checkAndDownloadAudio(activity.adLoader)) {
            MainActivity smtabcontrolSta = AppState.application;

            // The media players are stopped before SpeakActivity starts.
            smtabcontrolSta.stopMediaPlayers();
            fragment.startActivity(new Intent(fragment.getActivity(), SpeakActivity.class));
            AppState.application.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            InterstitialAd adFitInterstitialAd = AppState.application.adDisplay;
            // A null adDisplay skips the ad without affecting navigation.
            if (adFitInterstitialAd != null) {
                adFitInterstitialAd.show();
            }
        }
    }

    public SpeakActivityListener(WritingTabFragment fragment) {
        this.fragment = fragment;
    }
}
