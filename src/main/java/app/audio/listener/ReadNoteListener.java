/*
 * Opens ReadNoteActivity from a ReadFragment. It gates on a network check while ads are active,
 * then applies a slide transition and shows an interstitial if available.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import app.core.AppState;
import app.core.DialogHelper;
import com.google.android.gms.ads.InterstitialAd;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.note_dict.ReadNoteActivity;

public final class ReadNoteListener implements View.OnClickListener {

    /**
     * Fragment whose startActivity launches the note screen.
     */
    public final ReadFragment fragment;

    @Override
    public final void onClick(View view) {
        //  내 단어장 홈 > ReadNoteActivity로 이동
        DialogHelper smtabcontrol;
        // The network gate applies only when ads are not removed. Otherwise navigation is
        // unconditional.
        if (!AppState.adRemoved) {
            smtabcontrol = AppState.application.tabManager;
            fragment.getActivity();
            // Returning here skips the activity, the animation and the ad together.
            if (!smtabcontrol.checkNetwork()) return;
        }
        fragment.startActivity(new Intent(AppState.application, ReadNoteActivity.class));
        // Called after startActivity so the slide pair replaces the default animation for this
        // launch.
        AppState.application.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        InterstitialAd adFitInterstitialAd = AppState.application.adDisplay;
        // Null means no ad is loaded, and the note screen still opens.
        if (adFitInterstitialAd != null) {
            adFitInterstitialAd.show();
        }
    }

    public ReadNoteListener(ReadFragment fragment) {
        this.fragment = fragment;
    }
}
