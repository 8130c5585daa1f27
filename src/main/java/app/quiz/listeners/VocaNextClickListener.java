/*
 * Moves the vocabulary quiz to the next question and counts it in the stored total.
 */
package app.quiz.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.syrovia.reading_project.quiz.VocaQuizActivity;

import app.audio.AppSettings;
import app.core.AppState;

import java.util.Random;

public final class VocaNextClickListener implements View.OnClickListener {
    public final VocaQuizActivity activity;

    public VocaNextClickListener(VocaQuizActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        // Without ad removal, the click is dropped when the network check fails; ad-free users
        // skip the check entirely.
        if ((!AppState.adRemoved && !AppState.application.tabManager.checkNetwork())) {
            return;
        }

        // the drawn number is not used
        int randomResult = 0;
        if (!AppState.adRemoved && activity.initialized) {
            Random random = new Random();
            randomResult = random.nextInt(5);
        }

        // The interstitial call comes before the count update and nextQuestion, on every click
        // that passes the check.
        AppState.application.showInterstitialAd();
        AppSettings appSettings = activity.settings;
        // The total is read, incremented and written back with apply: a stored total of 7 becomes
        // 8, and a missing key counts from 0 to 1.
        int total = appSettings.prefs.getInt("vocaQuizTotal", 0) + 1;
        SharedPreferences.Editor editor = appSettings.prefs.edit();
        editor.putInt("vocaQuizTotal", total);
        editor.apply();

        activity.nextQuestion();
    }
}
