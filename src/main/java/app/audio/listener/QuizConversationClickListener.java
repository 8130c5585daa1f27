/*
 * Click handler bound to a GongFragment that opens the conversation quiz. It applies the same
 * network gate as GongVocaQuizClickListener, starts the quiz activity with no transition override,
 * and then shows the shared interstitial if one exists.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

import app.core.AppState;
import app.core.DialogHelper;

public final class QuizConversationClickListener implements View.OnClickListener {
    public final GongFragment owner;

    public QuizConversationClickListener(GongFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        GongFragment f = this.owner;
        // When ads are removed, the network check is skipped entirely.
        if (!AppState.adRemoved) {
            DialogHelper player = AppState.application.tabManager;
            f.getActivity();
            if (!player.checkNetwork()) return;
        }
        Intent i = new Intent(f.getActivity(), QuizConversationActivity.class);
        f.startActivity(i);
        com.google.android.gms.ads.InterstitialAd ad = AppState.application.adDisplay;
        // The interstitial is shown after the activity start; a null adDisplay means no ad is
        // shown.
        if (ad != null) ad.show();
    }
}
