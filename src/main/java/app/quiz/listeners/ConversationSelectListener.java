/*
 * Toggles the saved state of the current conversation item's dan5/hae5 entry by handing slot 4 and
 * choiceViews[4] to the activity's toggleSaved.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

import app.core.AppState;

/**
 * 회화 단어 저장 토글 버튼(4번) 클릭 리스너.
 */
public final class ConversationSelectListener implements View.OnClickListener{
    public final QuizConversationActivity activity;
    public ConversationSelectListener(QuizConversationActivity a){activity=a;}
    @Override
    public final void onClick(View view) {
        // The same index selects the choice view and is passed as the slot, so both must change
        // together.
        QuizConversationActivity a = activity;int i = 4;
        a.toggleSaved(i,
                a.choiceViews[i],
                a.items.get(AppState.currentIndex).dan5,
                a.items.get(AppState.currentIndex).hae5);
    }
}
