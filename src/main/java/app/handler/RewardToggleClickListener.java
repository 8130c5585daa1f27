/*
 * Stateless click handler. While the "reward" preference is missing or true, a click shows the
 * free-trial dialog and stores false; while the preference stays false, clicks show a rewarded ad
 * instead.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import app.util.StringUtils;
import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class RewardToggleClickListener implements View.OnClickListener {

    /**
     * The class has no fields, so this single shared instance can serve any number of views.
     */
    public static final RewardToggleClickListener INSTANCE = new RewardToggleClickListener();

    @Override
    public final void onClick(View view) {
        int i = ReadActivity.DEFAULT_FLAG;
        // The default of true means that when the preference was never written, the click takes
        // the free-trial branch.
        if (AppState.application.settings.prefs.getBoolean("reward", true)) {
            AppState.application.tabManager.showFreeTrialDialog();
            // Storing false here means later clicks fall through to showRewardedAd.
            StringUtils.putBoolean(AppState.application.settings.prefs, "reward", false);
            return;
        }
        AppState.application.tabManager.showRewardedAd();
    }
}
