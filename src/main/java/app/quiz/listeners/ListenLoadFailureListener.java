/*
 * Failure callback for the listening quiz's data download. It closes the progress dialog if one
 * was given, shows a toast asking the user to restart the quiz, and writes a log entry.
 */
package app.quiz.listeners;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizListenActivity;

import app.core.AppState;

public class ListenLoadFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final QuizListenActivity activity;
    public final ProgressDialog progressDialog;

    public ListenLoadFailureListener(QuizListenActivity quizListenActivity, ProgressDialog progressDialog) {
        this.activity = quizListenActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Exception exception) {
        // The progress dialog may be null, so it is dismissed only when present.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        Toast.makeText(this.activity, "데이터 로딩에 실패했습니다. 퀴즈 풀이를 다시 시작해주시기 바랍니다.", 0).show();
        AppState.log("실패");
    }
}
