/*
 * Back button of the vocabulary quiz: moves AppState.quizIndex back by two and restarts the round.
 * At the start of the list it shows a toast instead.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import java.util.Objects;

import app.core.AppState;

public final class GongVocaPreviousClick implements View.OnClickListener {
    public final QuizGongVocaActivity activity;

    @Override
    public final void onClick(View view) {
        QuizGongVocaActivity activity = this.activity;
        Objects.requireNonNull(activity);
        int i = AppState.quizIndex - 2;
        // The lowest value accepted is -1. From quizIndex 1 it goes to -1; from quizIndex 0 it
        // would reach -2, so the toast shows.
        if (i < -1) {
            Toast.makeText(activity, "첫 번째 문제입니다.", 0).show();
        } else {
            AppState.quizIndex = i;
            activity.startRound();
        }
    }

    public GongVocaPreviousClick(QuizGongVocaActivity quizGongVocaActivity) {
        this.activity = quizGongVocaActivity;
    }
}
