/*
 * Success callback for an audio load without a dialog. Unless AppState.stopped is set, it asks the
 * loader for the next page's file when that file is missing. It then replaces the shared
 * MediaPlayer with one built from the current page's .ogg file, sets the activity's playing flag
 * to false, and triggers the play button in code.
 */
package app.audioload;

import android.media.MediaPlayer;
import android.net.Uri;

import app.core.AppState;

import app.util.StringUtils;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

import java.io.File;

public class AudioLoadSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final AudioBookLoader loader;
    public final AudioReadActivity activity;

    public AudioLoadSuccessListener(AudioBookLoader audioBookLoader, AudioReadActivity audioReadActivity) {
        this.loader = audioBookLoader;
        this.activity = audioReadActivity;
    }

    public void onSuccess(Object result) {
        AppState.log(StringUtils.newBuilder("성공 loadFailData3 ").append(AppState.application.contentAdShown).toString());
        if (!AppState.stopped) {
            // Looks one page ahead, at pageIndex + 1, while the player below opens pageIndex
            // itself.
            if (!new File(this.activity.getFilesDir(), StringUtils.newBuilder("/AudioBook/").append(AppState.bookId).append("/").append(AppState.bookId).append(AppState.pageIndex + 1).append(".ogg").toString()).isFile()) {
                this.loader.loadAudio(AppState.pageIndex + 1, this.activity.pages.length, false, null);
            }
            // Pauses and releases the old player before the reference is replaced, so two players
            // never sound at once.
            MediaPlayer mediaPlayer = AppState.mediaPlayer;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                AppState.mediaPlayer.pause();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // For book 7 at index 2 this opens AudioBook/7/72.ogg, whereas 73.ogg was the
            // lookahead target. MediaPlayer.create returns null when it cannot prepare the file,
            // which leaves AppState.mediaPlayer null.
            AppState.mediaPlayer = MediaPlayer.create(this.activity, Uri.parse(this.activity.getFilesDir() + "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".ogg"));
            // Reset before the play button click below.
            this.activity.playing = Boolean.valueOf(false);
            // stopped is checked again so no click happens if the flag is set.
            if (!AppState.stopped) {
                this.activity.playButton.callOnClick();
            }
        }
    }
}
