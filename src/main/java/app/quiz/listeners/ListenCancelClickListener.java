/*
 * Closes the listening quiz's move dialog without acting on what was typed: the keyboard is hidden
 * for the input's window, then the activity's alertDialog is dismissed.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.EditText;

import com.syrovia.reading_project.quiz.QuizListenActivity;

public final class ListenCancelClickListener implements View.OnClickListener {
    public final QuizListenActivity activity;
    public final EditText input;

    public ListenCancelClickListener(QuizListenActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        QuizListenActivity activity = this.activity;
        EditText input = this.input;
        // Hides the keyboard for the input before closing the dialog.
        activity.inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        // Nothing is read from the input, so a number left in it does not change any quiz index.
        activity.alertDialog.dismiss();
    }
}
