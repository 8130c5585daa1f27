/*
 * Tap handler for the save toggle in slot 2 of the vocabulary quiz. It passes that slot's view and
 * the current question's dan3 and hae3 to toggleSaved.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;

public final class GongVocaSecondStartClick implements View.OnClickListener {
    public final QuizGongVocaActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.toggleSaved(2, this.activity.choiceViews[2], this.activity.questions.get(AppState.quizIndex).dan3, this.activity.questions.get(AppState.quizIndex).hae3);
    }

    public GongVocaSecondStartClick(QuizGongVocaActivity quizGongVocaActivity) {
        this.activity = quizGongVocaActivity;
    }
}
