/*
 * Closes the question-jump dialog without moving: hides the soft keyboard for the answer field,
 * then dismisses the dialog the activity holds.
 */
package app.quiz.listeners;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.syrovia.reading_project.quiz.QuizGongGramActivity;

public final class GongGramCancelClickListener implements View.OnClickListener {

    public final QuizGongGramActivity activity;
    public final EditText answerInput;

    public GongGramCancelClickListener(QuizGongGramActivity activity, EditText answerInput) {
        this.activity = activity;
        this.answerInput = answerInput;
    }

    @Override
    public final void onClick(View view) {
        // This is the manager the move dialog stored on the activity when it opened, so it must be
        // set before this click.
        InputMethodManager manager = activity.inputMethodManager;
        IBinder token = answerInput.getWindowToken();
        manager.hideSoftInputFromWindow(token, 0);
        activity.dialog.dismiss();
    }
}
