/*
 * Handles success of the ogg fallback audio download the way the mp3 success path does:
 * rewardShown becomes true and, unless skipLoadDialog is set, the dialog is dismissed and the
 * loader's toastShown is set so no failure toast follows.
 */
package app.audioload;

import android.app.ProgressDialog;

import app.core.AppState;

public class AudioLoadSuccessHandler implements com.google.android.gms.tasks.OnSuccessListener {
    public final AudioBookLoader owner;
    public final ProgressDialog dialog;

    public AudioLoadSuccessHandler(AudioBookLoader owner, ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object snapshot) {
        AppState.log("성공 loadFailData2");
        AppState.application.rewardShown = true;
        if (AppState.skipLoadDialog)
            return;
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (IllegalArgumentException ignored) {
        }
        try {
            owner.toastShown = true;
        } catch (IllegalArgumentException ignored) {
        }
    }
}
