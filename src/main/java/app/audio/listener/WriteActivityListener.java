/*
 * Opens WriteActivity from a WritingTabFragment. While ads are active it gates on a network check,
 * then applies a slide transition and shows an interstitial if one is loaded.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import app.core.AppState;
import app.core.DialogHelper;
import com.google.android.gms.ads.InterstitialAd;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteActivityListener implements View.OnClickListener {

    /**
     * Fragment that starts the activity and whose host activity is the intent's context.
     */
    public final WritingTabFragment fragment;

    @Override
    public final void onClick(View view) {
        // WRITEActivity로 이동
        DialogHelper smtabcontrol;
        // The network check runs only while ads are not removed.
        if (!AppState.adRemoved) {
            smtabcontrol = AppState.application.tabManager;
            fragment.getActivity();
            if (!smtabcontrol.checkNetwork()) {
                // Returning here leaves the user on the tab, with no activity, animation or ad.
                return;
            }
        }
        // The context here is the fragment's activity rather than AppState.application as in the
        // bookmark listeners.
        fragment.startActivity(new Intent(fragment.getActivity(), WriteActivity.class));
        // Must follow startActivity to apply the slide pair to this launch.
        AppState.application.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        InterstitialAd adFitInterstitialAd = AppState.application.adDisplay;
        if (adFitInterstitialAd != null) {
            adFitInterstitialAd.show();
        }
    }

    public WriteActivityListener(WritingTabFragment fragment) {
        this.fragment = fragment;
    }
}
