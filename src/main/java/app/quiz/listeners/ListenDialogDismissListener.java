package app.quiz.listeners;

import android.content.DialogInterface;

import com.syrovia.reading_project.quiz.QuizListenActivity;
import com.kakao.adfit.ads.ba.BannerAdView;

import app.core.AppState;

/**
 * Releases the banner on dismiss through the application ad manager; the activity argument is not
 * kept.
 */
public class ListenDialogDismissListener implements DialogInterface.OnDismissListener {
    public final BannerAdView bannerView;

    public ListenDialogDismissListener(QuizListenActivity quizListenActivity, BannerAdView bannerAdView) {
        this.bannerView = bannerAdView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AppState.application.tabManager.destroyAdView(this.bannerView);
    }
}
