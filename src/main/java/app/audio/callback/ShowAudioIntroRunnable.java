/*
 * Shows a hint dialog on the audio screen at most once. The audioIntro preference, true when
 * absent, gates the dialog, and it is set to false before the dialog is shown, so later runs skip
 * it even if showing fails.
 */
package app.audio.callback;

import android.content.SharedPreferences;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.core.CancelDialogListener;
import app.core.DialogHelper;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

import java.util.Objects;

public final class ShowAudioIntroRunnable implements Runnable {
    public final AudioReadActivity activity;

    public ShowAudioIntroRunnable(AudioReadActivity audioReadActivity) {
        this.activity = audioReadActivity;
    }

    @Override
    public final void run() {
        DialogHelper dialogHelper = this.activity.dataHelper;
        Objects.requireNonNull(dialogHelper);
        // BadTokenException, which Android raises when the window the dialog would attach to is
        // gone, is caught so the hint is skipped quietly.
        try {
            if (dialogHelper.app.prefs.getBoolean("audioIntro", true)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogHelper.context);
                builder.setMessage("\ud654\uba74\uc744 \ud074\ub9ad\ud558\uc2dc\uba74 \uc124\uc815 \ud654\uba74\uc774 \ub098\uc635\ub2c8\ub2e4.");
                CancelDialogListener listener = new CancelDialogListener(dialogHelper);
                builder.setPositiveButton("Ok", listener);
                // Stored with apply before show, so the flag is written even when show throws and
                // the catch swallows the exception.
                SharedPreferences.Editor editor = dialogHelper.app.prefs.edit();
                editor.putBoolean("audioIntro", false);
                editor.apply();
                builder.create().show();
            }
        } catch (WindowManager.BadTokenException e) {}
    }
}
