/*
 * Long-press handler that opens the web dictionary for the dan5 field of the item at
 * AppState.currentIndex. Returning true consumes the long press, so the view's normal click does
 * not also fire.
 */
package app.quiz.listeners;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.quiz.QuizConversationActivity;

public final class ConversationLongClickListener implements View.OnLongClickListener {
    public final QuizConversationActivity activity;

    public ConversationLongClickListener(QuizConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        QuizConversationActivity activity = this.activity;
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan5);
        return true;
    }
}
