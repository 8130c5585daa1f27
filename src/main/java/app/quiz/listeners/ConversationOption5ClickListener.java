/*
 * Click handler for the choice at index 5 in choiceViews. It hands toggleSaved that view together
 * with the dan6 and hae6 fields of the item at AppState.currentIndex.
 */
package app.quiz.listeners;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.quiz.QuizConversationActivity;

public final class ConversationOption5ClickListener implements View.OnClickListener {
    public final QuizConversationActivity activity;

    public ConversationOption5ClickListener(QuizConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuizConversationActivity activity = this.activity;
        activity.toggleSaved(5, activity.choiceViews[5], activity.items.get(AppState.currentIndex).dan6, activity.items.get(AppState.currentIndex).hae6);
    }
}
