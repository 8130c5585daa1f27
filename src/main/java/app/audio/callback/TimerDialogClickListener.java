/*
 * Opens the sleep timer dialog from the audio screen. On click it inflates the timer layout,
 * prefills the time field from application state, posts a focus task and shows the soft keyboard.
 * The Ok button gets SleepTimerSetListener with the field, the label view and the keyboard
 * manager; the negative button gets SleepTimerCancelListener with the same manager and field.
 */
package app.audio.callback;

import android.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.core.AppState;
import app.core.DialogHelper;
import app.core.EmptyDismissListener;
import app.core.FocusInputTask;
import app.core.SleepTimerCancelListener;
import app.core.SleepTimerSetListener;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.audiobook.AudioReadActivity;

import java.util.Objects;

public final class TimerDialogClickListener implements View.OnClickListener {
    public final AudioReadActivity activity;
    /**
     * Label view passed on to SleepTimerSetListener together with the input field.
     */
    public final TextView button;

    public TimerDialogClickListener(AudioReadActivity ar, TextView textView) {
        activity = ar;
        button = textView;
    }

    @Override
    public final void onClick(View view) {
        AudioReadActivity activity = this.activity;
        TextView textView = this.button;
        DialogHelper dialogHelper = activity.dataHelper;
        Objects.requireNonNull(dialogHelper);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_timer, null);
        EditText editText = inflate.findViewById(R.id.et_time);

        // Only positive values are prefilled: 15 shows as the text 15, while 0 or below leaves the
        // field empty.
        if (AppState.application.currentTab > 0) {
            editText.setText("" + AppState.application.currentTab);
        }
        FocusInputTask focusInputTask = new FocusInputTask(dialogHelper, editText, activity);
        // Posted so the focus task runs later on the UI thread, after the dialog below has been
        // built and shown.
        editText.post(focusInputTask);
        // "input_method" is the Context.INPUT_METHOD_SERVICE name; toggleSoftInput(2, 1) passes
        // SHOW_FORCED and HIDE_IMPLICIT_ONLY.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        inputMethodManager.toggleSoftInput(2, 1);

        SleepTimerSetListener sleepTimerSetListener = new SleepTimerSetListener(dialogHelper, editText, textView, activity, inputMethodManager);
        builder.setPositiveButton("Ok", sleepTimerSetListener);

        SleepTimerCancelListener sleepTimerCancelListener = new SleepTimerCancelListener(dialogHelper, activity, inputMethodManager, editText);
        builder.setNegativeButton("취소", sleepTimerCancelListener);

        builder.setView(inflate);
        // The same DialogHelper is shared by the focus task and the dismiss and button listeners.
        builder.setOnDismissListener(new EmptyDismissListener(dialogHelper));
        builder.create().show();
    }
}
