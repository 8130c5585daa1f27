package app.quiz.listeners;

import android.content.DialogInterface;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * When the vocabulary quiz dialog closes, its banner ad view is released through the activity
 * helper.
 */
public class GongVocaDialogDismissListener implements DialogInterface.OnDismissListener {
    public final QuizGongVocaActivity activity;
    public final BannerAdView bannerView;

    public GongVocaDialogDismissListener(QuizGongVocaActivity quizGongVocaActivity, BannerAdView bannerAdView) {
        this.activity = quizGongVocaActivity;
        this.bannerView = bannerAdView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.helper.destroyAdView(this.bannerView);
    }
}
