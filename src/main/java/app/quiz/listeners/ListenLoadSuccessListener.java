package app.quiz.listeners;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizListenActivity;

import app.core.AppState;

/**
 * After loading, closes the progress dialog and then plays the audio or waits for an ad.
 */
public class ListenLoadSuccessListener implements b.e.b.b.i.g_2 {
    public final QuizListenActivity activity;
    public final ProgressDialog progressDialog;

    public ListenLoadSuccessListener(QuizListenActivity quizListenActivity, ProgressDialog progressDialog) {
        this.activity = quizListenActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(Object result) {
        b.e.c.z.b_2.a_2 progressEvent = (b.e.c.z.b_2.a_2) result;
        try {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            // Premium, an ad already shown, or no network plays at once; otherwise message 0
            // starts the ad wait.
            if (AppState.premium || this.activity.adShown || !AppState.application.networkReady) {
                this.activity.playQuestionAudio();
            } else {
                this.activity.adWaitHandler.sendEmptyMessage(0);
            }
        } catch (IllegalArgumentException unused) {
            Toast.makeText(this.activity, "데이터 로딩에 실패했습니다. 퀴즈 풀이를 다시 시작해주시기 바랍니다.", 0).show();
        }
    }
}
