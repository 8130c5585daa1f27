/*
 * Dismiss listener for a dialog in QuizConversationActivity. It destroys the banner ad view given
 * at construction through the activity's helper, so the banner is released whenever the dialog
 * closes, however it is closed.
 */
package app.quiz.listeners;

import android.content.DialogInterface;

import com.syrovia.reading_project.quiz.QuizConversationActivity;
import com.kakao.adfit.ads.ba.BannerAdView;

public class ConversationDismissListener implements DialogInterface.OnDismissListener {
    public final QuizConversationActivity activity;
    public final BannerAdView adView;

    public ConversationDismissListener(QuizConversationActivity activity, BannerAdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.helper.destroyAdView(adView);
    }
}
