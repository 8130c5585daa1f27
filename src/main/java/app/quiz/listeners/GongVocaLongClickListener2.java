/*
 * On long press, passes dan1 of the question at AppState.quizIndex to the activity helper's
 * showWebDictionary and returns true to consume the press.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;

/**
 * A long press on the first word slot opens the web dictionary for the current question's word.
 */
public final class GongVocaLongClickListener2 implements View.OnLongClickListener {
    public final QuizGongVocaActivity activity;

    public GongVocaLongClickListener2(QuizGongVocaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // quizIndex must lie within questions at press time, or get throws
        // IndexOutOfBoundsException.
        activity.helper.showWebDictionary(activity.questions.get(AppState.quizIndex).dan1);
        return true;
    }
}
