/*
 * Checks the number typed into the listening quiz's move dialog against the item count. A valid
 * number stores a derived index in AppState.questionIndex and restarts the quiz; anything else
 * shows a toast. The dialog is dismissed in both cases.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizListenActivity;

import app.core.AppState;
import app.util.StringUtils;

/**
 * 듣기 퀴즈 번호 이동 확인 클릭 리스너.
 */
public final class JumpToQuestionListener implements View.OnClickListener {
    /**
     * Confirms the number typed in the listening quiz's move dialog.
     */
    public final QuizListenActivity activity;
    public final EditText input;

    public JumpToQuestionListener(QuizListenActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {
        // The && chain short-circuits, so parseInput runs only on non-blank input, and it runs
        // twice. With 5 items, typing 3 passes, while 0 fails the lower bound and 6 fails the
        // upper bound.
        QuizListenActivity a = activity;
        // Only numbers from 1 to the number of items are accepted. Anything else shows a toast and
        // closes the dialog.
        if (!StringUtils.isBlankInput(input, a.inputMethodManager, 0, "") && StringUtils.parseInput(input) <= a.items.size() && StringUtils.parseInput(input) > 0) {
            // Two less than the number: restartQuestion raises it by one onto the index.
            AppState.questionIndex = StringUtils.parseInputWithOffset(input, -2);
            a.alertDialog.dismiss();
            a.restartQuestion();
        } else {
            Toast.makeText(a, "없는 문제 번호입니다.", Toast.LENGTH_SHORT).show();
            a.alertDialog.dismiss();
        }
    }
}
