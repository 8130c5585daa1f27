/*
 * Long-press on the title passes the current question's dan3 to helper.showWebDictionary. It
 * returns true to consume the press.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;

public final class GongVocaTitleLongClick implements View.OnLongClickListener {
    public final QuizGongVocaActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        this.activity.helper.showWebDictionary(this.activity.questions.get(AppState.quizIndex).dan3);
        return true;
    }

    public GongVocaTitleLongClick(QuizGongVocaActivity quizGongVocaActivity) {
        this.activity = quizGongVocaActivity;
    }
}
