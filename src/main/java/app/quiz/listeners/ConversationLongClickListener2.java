/*
 * Opens the web dictionary for the current conversation item's dan3 on a long press, reading the
 * item at the shared AppState.currentIndex.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

import app.core.AppState;

/**
 * 회화 단어 긴 클릭 사전 리스너.
 */
public final class ConversationLongClickListener2 implements View.OnLongClickListener{
    public final QuizConversationActivity activity;
    public ConversationLongClickListener2(QuizConversationActivity a){activity=a;}
    @Override
    public final boolean onLongClick(View view) {
        QuizConversationActivity a = activity;
        a.helper.showWebDictionary(a.items.get(AppState.currentIndex).dan3);
        // Returning true marks the long press as consumed, so no ordinary click fires after it.
        return true;
    }
}
