package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

import app.core.AppState;

public final class ConversationLongClickListener3 implements View.OnLongClickListener {
    public final QuizConversationActivity activity;

    public ConversationLongClickListener3(QuizConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Saves the sentence of the current question; AppState.currentIndex must be a valid index
        // into items here.
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan1);
        // Returning true consumes the long press so no ordinary click follows.
        return true;
    }
}
