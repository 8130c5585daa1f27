/*
 * Cancel button of the move dialog: hides the soft keyboard opened for the number field, then
 * dismisses the dialog that the activity holds in its dialog field.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.EditText;

import com.syrovia.reading_project.quiz.QuizConversationActivity;

public final class ConversationCancelClick implements View.OnClickListener {
    public final QuizConversationActivity activity;
    public final EditText inputField;

    @Override
    public final void onClick(View view) {
        QuizConversationActivity activity = this.activity;
        // Uses the inputMethodManager that ConversationMoveDialogClick stored on the activity when
        // it opened the dialog.
        activity.inputMethodManager.hideSoftInputFromWindow(this.inputField.getWindowToken(), 0);
        activity.dialog.dismiss();
    }

    public ConversationCancelClick(QuizConversationActivity quizConversationActivity, EditText editText) {
        this.activity = quizConversationActivity;
        this.inputField = editText;
    }
}
