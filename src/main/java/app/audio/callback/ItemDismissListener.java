/*
 * Clears AppState.application.timerRunning on every dismissal, whether the dialog closed by a
 * button, the back key or an outside touch.
 */
package app.audio.callback;

import android.content.DialogInterface;

import app.core.AppState;

/**
 * On dismiss, marks the timer as not running; the constructor argument is not kept.
 */
public class ItemDismissListener implements DialogInterface.OnDismissListener {
    public ItemDismissListener(BookList bl) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppState.application.timerRunning = false;
    }
}
