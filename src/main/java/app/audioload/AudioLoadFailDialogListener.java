/*
 * Failure callback for an audio load that shows a progress dialog. It logs the exception message
 * and cause, dismisses the dialog if one was given, and, unless AppState.stopped is set, shows a
 * try-later toast. The toast appears only when a page follows the current one.
 */
package app.audioload;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.AppState;

import app.util.StringUtils;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public class AudioLoadFailDialogListener implements com.google.android.gms.tasks.OnFailureListener {
    public final ProgressDialog dialog;
    public final AudioReadActivity activity;

    /**
     * The loader argument is accepted but not stored.
     */
    public AudioLoadFailDialogListener(AudioBookLoader audioBookLoader, ProgressDialog progressDialog, AudioReadActivity audioReadActivity) {
        this.dialog = progressDialog;
        this.activity = audioReadActivity;
    }

    public void onFailure(Exception exc) {
        AppState.log(StringUtils.newBuilder("실패 : loadFailData4 ").append(exc.getMessage()).append("\n").append(exc.getCause()).toString());
        // A null dialog is allowed; only the dismissal is skipped.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (!AppState.stopped) {
            AudioReadActivity audioReadActivity = this.activity;
            // With 10 pages, index 8 gives 9 < 10 and the toast shows. At index 9, the last page,
            // 10 < 10 fails and nothing is shown.
            if (AppState.pageIndex + 1 < audioReadActivity.pages.length) {
                Toast.makeText(audioReadActivity, "로딩에 실패했습니다. 나중에 다시 시도해주세요.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
