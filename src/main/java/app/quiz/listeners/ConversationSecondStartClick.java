/*
 * Tap handler for the second choice's save toggle: passes slot 1, its choice view and the current
 * item's dan2 and hae2 to the activity's toggleSaved.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

import app.core.AppState;

public final class ConversationSecondStartClick implements View.OnClickListener {
    public final QuizConversationActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.toggleSaved(1, this.activity.choiceViews[1], this.activity.items.get(AppState.currentIndex).dan2, this.activity.items.get(AppState.currentIndex).hae2);
    }

    public ConversationSecondStartClick(QuizConversationActivity quizConversationActivity) {
        this.activity = quizConversationActivity;
    }
}
