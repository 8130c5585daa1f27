/*
 * Long-press passes the dan6 field of the item at AppState.currentIndex to
 * helper.showWebDictionary. It returns true, so the press counts as handled and no click follows.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

import app.core.AppState;

/**
 * Long-press reads the current conversation item's meaning aloud; the item comes from
 * AppState.currentIndex.
 */
public final class ConversationMeaningLongClick implements View.OnLongClickListener {
    public final QuizConversationActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        this.activity.helper.showWebDictionary(this.activity.items.get(AppState.currentIndex).dan6);
        return true;
    }

    public ConversationMeaningLongClick(QuizConversationActivity quizConversationActivity) {
        this.activity = quizConversationActivity;
    }
}
