/*
 * Success callback for an audio load shown with a progress dialog. Unless AppState.stopped is set,
 * it asks the loader for the next page's audio when that file is not yet on disk, then dismisses
 * the dialog. After that it starts playback directly if contentAdShown is true, or otherwise sends
 * message 1 to the activity's startHandler.
 */
package app.audioload;

import android.app.ProgressDialog;

import app.core.AppState;

import app.util.StringUtils;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

import java.io.File;

public class AudioLoadSuccessDialogListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final AudioBookLoader loader;
    public final AudioReadActivity activity;
    public final ProgressDialog dialog;

    public AudioLoadSuccessDialogListener(AudioBookLoader audioBookLoader, AudioReadActivity audioReadActivity, ProgressDialog progressDialog) {
        this.loader = audioBookLoader;
        this.activity = audioReadActivity;
        this.dialog = progressDialog;
    }

    public void onSuccess(Object result) {
        AppState.log(StringUtils.newBuilder("성공 loadFailData4 ").append(AppState.application.contentAdShown).toString());
        if (!AppState.stopped) {
            // The checked path is the app files directory plus
            // AudioBook/<bookId>/<bookId><pageIndex + 1>.ogg. For book 7 at index 2 that is
            // AudioBook/7/73.ogg, one page ahead of the current one.
            if (!new File(this.activity.getFilesDir(), StringUtils.newBuilder("/AudioBook/").append(AppState.bookId).append("/").append(AppState.bookId).append(AppState.pageIndex + 1).append(".ogg").toString()).isFile()) {
                this.loader.loadAudio(AppState.pageIndex + 1, this.activity.pages.length, false, null);
            }
            // A null dialog is tolerated; only the dismissal is skipped.
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            // The branch is chosen by the shared contentAdShown flag, which is also written to the
            // log line above.
            if (AppState.application.contentAdShown) {
                this.activity.startPlayback();
            } else {
                this.activity.startHandler.sendEmptyMessage(1);
            }
        }
    }
}
