/*
 * Singleton click handler for the reward button. While the "reward" preference is true, which is
 * its default, it shows the free-trial dialog and clears the flag; once the flag is false, each
 * click shows a rewarded ad.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.VocaQuizActivity;

import app.core.AppState;
import app.util.StringUtils;

import org.json.JSONArray;

public final class RewardToggleClickListener implements View.OnClickListener {

    public static final RewardToggleClickListener INSTANCE = new RewardToggleClickListener();

    @Override
    public final void onClick(View view) {
        // unused static read
        JSONArray vocaList = VocaQuizActivity.vocaList;
        boolean isEnabled = AppState.application.settings.prefs.getBoolean("reward", true);

        if (isEnabled) {
            AppState.application.tabManager.showFreeTrialDialog();
            // Cleared after the dialog call, so with no stored preference the trial dialog appears
            // on the first click only.
            StringUtils.putBoolean(AppState.application.settings.prefs, "reward", false);
        } else {
            AppState.application.tabManager.showRewardedAd();
        }
    }
}
