package app.quiz.listeners;

import android.content.DialogInterface;

import com.syrovia.reading_project.quiz.QuizGongGramActivity;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * When the grammar quiz dialog closes, its banner ad view is released through the activity helper.
 */
public class GramDialogDismissListener implements DialogInterface.OnDismissListener {
    public final QuizGongGramActivity activity;
    public final BannerAdView bannerView;

    public GramDialogDismissListener(QuizGongGramActivity quizGongGramActivity, BannerAdView bannerAdView) {
        this.activity = quizGongGramActivity;
        this.bannerView = bannerAdView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.helper.destroyAdView(this.bannerView);
    }
}
