/*
 * Click handler bound to one GongFragment that opens the vocabulary quiz screen. Unless ads are
 * removed, a failed network check cancels the click; otherwise the quiz activity starts and the
 * shared interstitial ad is shown.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;
import app.core.DialogHelper;

public final class GongVocaQuizClickListener implements View.OnClickListener {
    public final GongFragment owner;

    public GongVocaQuizClickListener(GongFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        GongFragment f = this.owner;
        // When adRemoved is true, the network check is skipped and the quiz opens even offline.
        if (!AppState.adRemoved) {
            DialogHelper player = AppState.application.tabManager;
            f.getActivity();
            if (!player.checkNetwork()) return;
        }
        Intent i = new Intent(f.getActivity(), QuizGongVocaActivity.class);
        f.startActivity(i);
        com.google.android.gms.ads.InterstitialAd ad = AppState.application.adDisplay;
        // adDisplay can be null, so show is called only when an interstitial object exists.
        if (ad != null) ad.show();
    }
}
