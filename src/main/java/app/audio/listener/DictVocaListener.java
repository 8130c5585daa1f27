/*
 * Opens DictVocaActivity from a ReadFragment. While ads are active it first requires a network
 * check. It then plays a slide animation and shows an interstitial ad if one is loaded.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import app.core.AppState;
import app.core.DialogHelper;
import com.google.android.gms.ads.InterstitialAd;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.note_dict.DictVocaActivity;

public final class DictVocaListener implements View.OnClickListener {

    /**
     * Fragment used to start the activity and the source of its host activity.
     */
    public final ReadFragment fragment;

    @Override
    public final void onClick(View view) {
        // DictVocaActivity로 이동
        DialogHelper smtabcontrol;
        // The network gate applies only while ads are not removed. With ads removed, the screen
        // opens without any network check.
        if (!AppState.adRemoved) {

            smtabcontrol = AppState.application.tabManager;
            fragment.getActivity();
            // A failed check ends the click here, so the activity, animation and ad are all
            // skipped.
            if (!smtabcontrol.checkNetwork()) return;
        }
        fragment.startActivity(new Intent(AppState.application, DictVocaActivity.class));
        // This must run right after startActivity to replace the default transition with the slide
        // pair.
        AppState.application.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        InterstitialAd adFitInterstitialAd = AppState.application.adDisplay;
        // adDisplay can be null. The screen still opens, just without an ad.
        if (adFitInterstitialAd != null) {
            adFitInterstitialAd.show();
        }
    }

    public DictVocaListener(ReadFragment fragment) {
        this.fragment = fragment;
    }
}
