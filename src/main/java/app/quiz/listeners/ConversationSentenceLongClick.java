/*
 * Long-press passes the current conversation item's dan4 to helper.showWebDictionary. It returns
 * true to consume the press.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

import app.core.AppState;

public final class ConversationSentenceLongClick implements View.OnLongClickListener {
    public final QuizConversationActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        this.activity.helper.showWebDictionary(this.activity.items.get(AppState.currentIndex).dan4);
        return true;
    }

    public ConversationSentenceLongClick(QuizConversationActivity quizConversationActivity) {
        this.activity = quizConversationActivity;
    }
}
