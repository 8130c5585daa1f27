/*
 * Long-press passes the dan6 field of the question at AppState.quizIndex to
 * helper.showWebDictionary. It returns true, so no click follows.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;

/**
 * Long-press reads the current question's example aloud, indexed by the shared
 * AppState.quizIndex.
 */
public final class GongVocaExampleLongClick implements View.OnLongClickListener {
    public final QuizGongVocaActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        this.activity.helper.showWebDictionary(this.activity.questions.get(AppState.quizIndex).dan6);
        return true;
    }

    public GongVocaExampleLongClick(QuizGongVocaActivity quizGongVocaActivity) {
        this.activity = quizGongVocaActivity;
    }
}
