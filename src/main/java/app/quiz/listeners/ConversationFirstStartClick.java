/*
 * Tap handler for the first choice's save toggle: passes slot 0, its choice view and the current
 * item's dan1 and hae1 to the activity's toggleSaved.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

import app.core.AppState;

public final class ConversationFirstStartClick implements View.OnClickListener {
    public final QuizConversationActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.toggleSaved(0, this.activity.choiceViews[0], this.activity.items.get(AppState.currentIndex).dan1, this.activity.items.get(AppState.currentIndex).hae1);
    }

    public ConversationFirstStartClick(QuizConversationActivity quizConversationActivity) {
        this.activity = quizConversationActivity;
    }
}
