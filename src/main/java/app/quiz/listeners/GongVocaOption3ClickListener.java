/*
 * Click handler for the choice at index 3. It pairs choiceViews[3] with the dan4 and hae4 fields
 * of the question at AppState.quizIndex and hands them to toggleSaved.
 */
package app.quiz.listeners;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

public final class GongVocaOption3ClickListener implements View.OnClickListener {
    public final QuizGongVocaActivity activity;

    public GongVocaOption3ClickListener(QuizGongVocaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuizGongVocaActivity activity = this.activity;
        activity.toggleSaved(3, activity.choiceViews[3], activity.questions.get(AppState.quizIndex).dan4, activity.questions.get(AppState.quizIndex).hae4);
    }
}
