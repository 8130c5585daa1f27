/*
 * Success callback for the listening quiz's download. It closes the progress dialog, then either
 * plays the question audio at once or hands off to the activity's ad-wait handler. The snapshot
 * result is cast but not read.
 */
package app.quiz.listeners;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizListenActivity;

import app.core.AppState;
import com.google.firebase.storage.FileDownloadTask;

public class ListenLoadSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final QuizListenActivity activity;
    public final ProgressDialog progressDialog;

    public ListenLoadSuccessListener(QuizListenActivity quizListenActivity, ProgressDialog progressDialog) {
        this.activity = quizListenActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object result) {
        FileDownloadTask.TaskSnapshot progressEvent = (FileDownloadTask.TaskSnapshot) result;
        try {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            // Plays at once when ads are removed, the ad was already shown, or the network is not
            // ready. Otherwise it sends message 0 to adWaitHandler.
            if (AppState.adRemoved || this.activity.adShown || !AppState.application.networkReady) {
                this.activity.playQuestionAudio();
            } else {
                this.activity.adWaitHandler.sendEmptyMessage(0);
            }
        } catch (IllegalArgumentException unused) {
            Toast.makeText(this.activity, "데이터 로딩에 실패했습니다. 퀴즈 풀이를 다시 시작해주시기 바랍니다.", 0).show();
        }
    }
}
