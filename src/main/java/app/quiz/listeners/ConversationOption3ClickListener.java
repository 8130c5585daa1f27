/*
 * Click handler that passes choice index 3, its view and the current item's dan4 and hae4 texts to
 * toggleSaved. The zero-based index 3 pairs with the fields numbered 4.
 */
package app.quiz.listeners;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.quiz.QuizConversationActivity;

public final class ConversationOption3ClickListener implements View.OnClickListener {
    public final QuizConversationActivity activity;

    public ConversationOption3ClickListener(QuizConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuizConversationActivity activity = this.activity;
        activity.toggleSaved(3, activity.choiceViews[3], activity.items.get(AppState.currentIndex).dan4, activity.items.get(AppState.currentIndex).hae4);
    }
}
