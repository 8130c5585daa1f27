/*
 * Long-press passes the current question's dan5 to helper.showWebDictionary. It returns true to
 * consume the press.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;

public final class GongVocaSentenceLongClick implements View.OnLongClickListener {
    public final QuizGongVocaActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        this.activity.helper.showWebDictionary(this.activity.questions.get(AppState.quizIndex).dan5);
        return true;
    }

    public GongVocaSentenceLongClick(QuizGongVocaActivity quizGongVocaActivity) {
        this.activity = quizGongVocaActivity;
    }
}
