/*
 * Steps the conversation quiz back one question with the same rule as the grammar quiz. The shared
 * index drops by two and the quiz restarts, unless that would go below -1, where a "first
 * question" toast appears instead.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import app.core.AppState;
import com.syrovia.reading_project.quiz.QuizConversationActivity;

public final class PrevConversationClickListener implements View.OnClickListener {
    public final QuizConversationActivity activity;

    public PrevConversationClickListener(QuizConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int prevIndex = AppState.currentIndex - 2;
        if (prevIndex < -1) {
            Toast.makeText(activity, "첫 번째 문제입니다.", Toast.LENGTH_SHORT).show();
        } else {
            AppState.currentIndex = prevIndex;
            activity.restartQuiz();
        }
    }
}
