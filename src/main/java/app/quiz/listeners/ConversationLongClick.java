/*
 * Long-press on the conversation view passes the current item's dan2 to the helper's
 * showWebDictionary. Returning true consumes the press.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

import app.core.AppState;

public final class ConversationLongClick implements View.OnLongClickListener {
    public final QuizConversationActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        this.activity.helper.showWebDictionary(this.activity.items.get(AppState.currentIndex).dan2);
        return true;
    }

    public ConversationLongClick(QuizConversationActivity quizConversationActivity) {
        this.activity = quizConversationActivity;
    }
}
