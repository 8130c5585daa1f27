/*
 * Toggles the saved state of the current conversation item's dan3/hae3 entry by handing slot 2 and
 * choiceViews[2] to the activity's toggleSaved.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

import app.core.AppState;

/**
 * 회화 단어 저장 토글 버튼(2번) 클릭 리스너.
 */
public final class ConversationHintListener implements View.OnClickListener{
    public final QuizConversationActivity activity;
    public ConversationHintListener(QuizConversationActivity a){activity=a;}
    @Override
    public final void onClick(View view) {
        // The same index selects the choice view and is passed as the slot, so both must change
        // together.
        QuizConversationActivity a = activity;int i =2;
        a.toggleSaved(i,
                a.choiceViews[i],
                a.items.get(AppState.currentIndex).dan3,
                a.items.get(AppState.currentIndex).hae3);
    }
}
