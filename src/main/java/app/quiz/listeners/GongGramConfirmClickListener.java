/*
 * Handles OK in the grammar quiz's question-jump dialog. A number from 1 to the item count sets
 * the shared index and restarts the quiz. Anything else shows a "no such question" toast and
 * closes the dialog.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizGongGramActivity;

import app.core.AppState;
import app.util.StringUtils;

public final class GongGramConfirmClickListener implements View.OnClickListener {

    public final QuizGongGramActivity activity;
    public final EditText answerInput;

    public GongGramConfirmClickListener(QuizGongGramActivity activity, EditText answerInput) {
        this.activity = activity;
        this.answerInput = answerInput;
    }

    @Override
    public final void onClick(View view) {
        // Both bounds are checked on the parsed value, so with 10 items an entry of 10 passes,
        // while 0 or 11 falls through to the toast.
        if (!StringUtils.isBlankInput(answerInput, activity.inputMethodManager, 0, "")
                && StringUtils.parseInput(answerInput) <= activity.items.size() && StringUtils.parseInput(answerInput) > 0) {
            if (StringUtils.parseInput(answerInput) > 0) {
                // The offset of -2 matches the previous-button listeners, which also lower the
                // index by two before calling restartQuiz.
                int targetIndex = StringUtils.parseInputWithOffset(answerInput, -2);
                AppState.currentIndex = targetIndex;
            }

            activity.dialog.dismiss();
            activity.restartQuiz();
        } else {
            Toast.makeText(activity, "없는 문제 번호입니다.", Toast.LENGTH_SHORT).show();
            activity.dialog.dismiss();
        }
    }
}
