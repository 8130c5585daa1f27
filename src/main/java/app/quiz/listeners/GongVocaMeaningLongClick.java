package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;

/**
 * Long-press reads the current question's meaning aloud through the activity helper, indexed by
 * the shared AppState.quizIndex.
 */
public final class GongVocaMeaningLongClick implements View.OnLongClickListener {
    public final QuizGongVocaActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        this.activity.helper.showWebDictionary(this.activity.questions.get(AppState.quizIndex).dan4);
        // Returning true consumes the long press so no click fires after it.
        return true;
    }

    public GongVocaMeaningLongClick(QuizGongVocaActivity quizGongVocaActivity) {
        this.activity = quizGongVocaActivity;
    }
}
