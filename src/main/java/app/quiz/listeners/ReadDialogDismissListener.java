/*
 * Releases the dialog's banner ad through quizHelper.destroyAdView whenever the dialog is
 * dismissed. The OK, cancel and back paths all end here and free the banner.
 */
package app.quiz.listeners;

import android.content.DialogInterface;

import com.syrovia.reading_project.quiz.QuizReadActivity;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * 읽기 다이얼로그 해제 리스너.
 */
public class ReadDialogDismissListener implements DialogInterface.OnDismissListener {
    public final QuizReadActivity activity;
    public final BannerAdView banner;
    public ReadDialogDismissListener(QuizReadActivity a, BannerAdView v){activity=a;banner=v;}
    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.quizHelper.destroyAdView(banner);
    }
}
