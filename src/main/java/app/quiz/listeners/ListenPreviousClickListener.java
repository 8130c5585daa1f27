/*
 * Click handler that moves the listening quiz back by setting questionIndex two lower and calling
 * restartQuestion. It shows a toast instead when the result would fall below -1.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import app.core.AppState;
import com.syrovia.reading_project.quiz.QuizListenActivity;

public final class ListenPreviousClickListener implements View.OnClickListener {
    public final QuizListenActivity activity;

    public ListenPreviousClickListener(QuizListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuizListenActivity activity = this.activity;
        int previousIndex = AppState.questionIndex - 2;
        // With questionIndex 1 the result is -1 and is accepted; with 0 it is -2 and only the
        // toast appears.
        if (previousIndex < -1) {
            Toast.makeText(activity, "첫 번째 문제입니다.", Toast.LENGTH_SHORT).show();
        } else {
            AppState.questionIndex = previousIndex;
            activity.restartQuestion();
        }
    }
}
