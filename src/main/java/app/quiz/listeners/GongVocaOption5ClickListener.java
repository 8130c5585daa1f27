/*
 * Click handler for the choice at index 5. It sends choiceViews[5] together with the dan6 and hae6
 * fields of the question at AppState.quizIndex through toggleSaved.
 */
package app.quiz.listeners;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

public final class GongVocaOption5ClickListener implements View.OnClickListener {
    public final QuizGongVocaActivity activity;

    public GongVocaOption5ClickListener(QuizGongVocaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuizGongVocaActivity activity = this.activity;
        activity.toggleSaved(5, activity.choiceViews[5], activity.questions.get(AppState.quizIndex).dan6, activity.questions.get(AppState.quizIndex).hae6);
    }
}
