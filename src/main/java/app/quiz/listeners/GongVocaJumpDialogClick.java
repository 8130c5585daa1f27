/*
 * OK handler of the vocabulary quiz's jump dialog. A valid question number sets AppState.quizIndex
 * and restarts the round. Any other input shows a toast. The dialog is dismissed in both cases.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.syrovia.reading_project.quiz.QuizGongVocaActivity;

import app.core.AppState;
import app.util.StringUtils;

public final class GongVocaJumpDialogClick implements View.OnClickListener {
    public final QuizGongVocaActivity activity;
    public final EditText inputField;

    @Override
    public final void onClick(View view) {
        QuizGongVocaActivity activity = this.activity;
        EditText editText = this.inputField;
        // A number is accepted only if it is from 1 to questions.size(). For example, with 10
        // questions, 0, 11 and blank input are rejected.
        if (StringUtils.isBlankInput(editText, activity.inputManager, 0, "") || StringUtils.parseInput(editText) > activity.questions.size() || StringUtils.parseInput(editText) <= 0) {
            Toast.makeText(activity, "없는 문제 번호입니다.", 0).show();
            activity.dialog.dismiss();
            return;
        }
        if (StringUtils.parseInput(editText) > 0) {
            // The typed number is stored with a -2 offset. This is the same minus-two form that
            // GongVocaPreviousClick gives to startRound.
            AppState.quizIndex = StringUtils.parseInputWithOffset(editText, -2);
        }
        activity.dialog.dismiss();
        activity.startRound();
    }

    public GongVocaJumpDialogClick(QuizGongVocaActivity quizGongVocaActivity, EditText editText) {
        this.activity = quizGongVocaActivity;
        this.inputField = editText;
    }
}
