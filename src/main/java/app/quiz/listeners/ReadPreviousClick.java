/*
 * Back button of the reading quiz: moves AppState.currentIndex back by two and restarts the
 * question. If that would go below -1, it shows a toast instead.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizReadActivity;

import java.util.Objects;

import app.core.AppState;

public final class ReadPreviousClick implements View.OnClickListener {
    public final QuizReadActivity activity;

    @Override
    public final void onClick(View view) {
        QuizReadActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // From currentIndex 1 the result is -1, which is accepted. From 0 it is -2, so the
        // first-question toast shows.
        int i = AppState.currentIndex - 2;
        if (i < -1) {
            Toast.makeText(activity, "첫 번째 문제입니다.", 0).show();
        } else {
            AppState.currentIndex = i;
            activity.restartQuestion();
        }
    }

    public ReadPreviousClick(QuizReadActivity quizReadActivity) {
        this.activity = quizReadActivity;
    }
}
