/*
 * Dismiss listener that marks the application's timer as not running; the constructor ignores its
 * argument.
 */
package app.audio.callback;

import android.content.DialogInterface;

import app.core.AppState;

public class ResetFlagDismissListener implements DialogInterface.OnDismissListener {

    public ResetFlagDismissListener(BookList bl) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppState.application.timerRunning = false;
    }
}
