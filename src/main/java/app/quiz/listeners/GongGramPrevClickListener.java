/*
 * Steps the grammar quiz back one question by lowering the shared index by two and restarting, or
 * shows a "first question" toast at the start.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizGongGramActivity;

import app.core.AppState;

public final class GongGramPrevClickListener implements View.OnClickListener {

    public final QuizGongGramActivity activity;

    public GongGramPrevClickListener(QuizGongGramActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        QuizGongGramActivity act = this.activity;
        int previousIndex = AppState.currentIndex - 2;

        // Index 1 gives -1, which is allowed, while index 0 gives -2, which is refused, so the
        // index is never set below -1.
        if (previousIndex < -1) {
            Toast.makeText(act, "첫 번째 문제입니다.", Toast.LENGTH_SHORT).show();
        } else {
            AppState.currentIndex = previousIndex;

            QuizGongGramActivity quizGongGramActivity = activity;
            quizGongGramActivity.restartQuiz();
        }
    }
}
