/*
 * Tap handler for the save toggle in slot 4 of the vocabulary quiz. It hands that slot's choice
 * view and the current question's dan5 and hae5 to toggleSaved.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;

public final class GongVocaFourthStartClick implements View.OnClickListener {
    public final QuizGongVocaActivity activity;

    @Override
    public final void onClick(View view) {
        // Slot numbers run one below the field suffix: slot 4 uses dan5 and hae5.
        this.activity.toggleSaved(4, this.activity.choiceViews[4], this.activity.questions.get(AppState.quizIndex).dan5, this.activity.questions.get(AppState.quizIndex).hae5);
    }

    public GongVocaFourthStartClick(QuizGongVocaActivity quizGongVocaActivity) {
        this.activity = quizGongVocaActivity;
    }
}
