/*
 * Toggles the saved state of the current study question's dan2/hae2 entry by handing slot 1 and
 * choiceViews[1] to toggleSaved. The question is read at AppState.quizIndex.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;

/**
 * 공부 단어 Pick 버튼 클릭 리스너.
 */
public final class GongVocaPickListener implements View.OnClickListener{
    public final QuizGongVocaActivity activity;
    public GongVocaPickListener(QuizGongVocaActivity a){activity=a;}
    @Override
    public final void onClick(View view) {
        QuizGongVocaActivity a = activity;
        a.toggleSaved(1,a.choiceViews[1],a.questions.get(AppState.quizIndex).dan2,a.questions.get(AppState.quizIndex).hae2);
    }
}
