/*
 * Jumps the conversation quiz to a typed question number. A number in range sets the shared
 * AppState.currentIndex and restarts the quiz, and anything else shows a toast. The dialog closes
 * either way.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

import app.core.AppState;
import app.util.StringUtils;

/**
 * 회화 이동 확인 버튼 클릭 리스너.
 */
public final class ConversationGoListener implements View.OnClickListener{
    public final QuizConversationActivity activity;
    public final EditText input;
    public ConversationGoListener(QuizConversationActivity a, EditText e){activity=a;input=e;}
    @Override
    public final void onClick(View view) {
        QuizConversationActivity a = activity; EditText i = input;
        // Accepts a non-blank value from 1 to items.size(). With 10 items, 10 passes, while 0 or
        // 11 reach the toast branch.
        if (!StringUtils.isBlankInput(i,a.inputMethodManager,0,"") && StringUtils.parseInput(i) <= a.items.size() && StringUtils.parseInput(i) > 0) {
            if (StringUtils.parseInput(i) > 0) {
                AppState.currentIndex = StringUtils.parseInputWithOffset(i,-2);
            }
            a.dialog.dismiss();
            a.restartQuiz();
        } else {
            Toast.makeText(a,"없는 문제 번호입니다.",Toast.LENGTH_SHORT).show();
            a.dialog.dismiss();
        }
    }
}
