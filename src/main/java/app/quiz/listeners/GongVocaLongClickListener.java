/*
 * Opens the web dictionary for dan2 of the study question at AppState.quizIndex on a long press.
 * It returns true so the press is consumed and no click follows.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;

/**
 * 공부 단어 Long 클릭 사전 리스너.
 */
public final class GongVocaLongClickListener implements View.OnLongClickListener{
    public final QuizGongVocaActivity activity;
    public GongVocaLongClickListener(QuizGongVocaActivity a){activity=a;}
    @Override
    public final boolean onLongClick(View view) {
        QuizGongVocaActivity a = activity;
        a.helper.showWebDictionary(a.questions.get(AppState.quizIndex).dan2);
        return true;
    }
}
