/*
 * Cancels the sleep timer from the dialog. Any running exit timer is stopped, and the minute
 * counter kept in currentTab is set to zero. A confirmation toast appears only if that counter was
 * still positive, and the keyboard is hidden in every case.
 */
package app.core;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public class SleepTimerCancelListener implements DialogInterface.OnClickListener
{
    public final AudioReadActivity activity;
    public final InputMethodManager inputManager;
    public final EditText input;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // exitTimer is null when no timer has been set yet.
        if(AppState.application.exitTimer != null) AppState.application.exitTimer.cancel();
        if(AppState.application.currentTab > 0)
        {
            AppState.application.currentTab = 0;
            Toast.makeText(activity, "The Sleep Timer has been canceled.", Toast.LENGTH_SHORT).show();
        }
        inputManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    public SleepTimerCancelListener(DialogHelper voice, AudioReadActivity activity, InputMethodManager inputManager, EditText input)
    {
        this.activity = activity;
        this.inputManager = inputManager;
        this.input = input;
    }
}
