/*
 * Click handler for the first choice. It gives toggleSaved index 0, choiceViews[0] and the dan1
 * and hae1 fields of the question at AppState.quizIndex on QuizGongVocaActivity.
 */
package app.quiz.listeners;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

public final class GongVocaOption1ClickListener implements View.OnClickListener {
    public final QuizGongVocaActivity activity;

    public GongVocaOption1ClickListener(QuizGongVocaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuizGongVocaActivity activity = this.activity;
        activity.toggleSaved(0, activity.choiceViews[0], activity.questions.get(AppState.quizIndex).dan1, activity.questions.get(AppState.quizIndex).hae1);
    }
}
