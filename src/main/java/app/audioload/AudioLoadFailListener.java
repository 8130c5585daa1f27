/*
 * Failure callback for an audio load with no progress dialog. It logs the exception message and
 * cause. Unless AppState.stopped is set, it shows a try-later toast, but only if another page
 * follows the current one.
 */
package app.audioload;

import android.widget.Toast;

import app.core.AppState;

import app.util.StringUtils;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public class AudioLoadFailListener implements com.google.android.gms.tasks.OnFailureListener {
    public final AudioReadActivity activity;

    /**
     * The loader argument is ignored; only the activity is kept.
     */
    public AudioLoadFailListener(AudioBookLoader audioBookLoader, AudioReadActivity audioReadActivity) {
        this.activity = audioReadActivity;
    }

    public void onFailure(Exception exc) {
        AppState.log(StringUtils.newBuilder("실패 : loadFailData3 ").append(exc.getMessage()).append("\n").append(exc.getCause()).toString());
        if (!AppState.stopped) {
            AudioReadActivity audioReadActivity = this.activity;
            // For a one-page book at index 0, 1 < 1 is false, so a failure on the last page logs
            // but stays silent.
            if (AppState.pageIndex + 1 < audioReadActivity.pages.length) {
                Toast.makeText(audioReadActivity, "로딩에 실패했습니다. 나중에 다시 시도해주세요.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
