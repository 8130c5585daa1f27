/*
 * Reacts to a finished audio download in the audiobook reader. Unless playback has been stopped,
 * it requests the next page's file when that file is not yet on disk. It then releases the shared
 * player, creates a new one for the current page's file and restarts playback by clicking the
 * reader's play button. Book, page and player all live in AppState, so this listener and the
 * reader see the same player.
 */
package app.audio.callback;

import android.media.MediaPlayer;
import android.net.Uri;

import app.core.AppState;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

import java.io.File;

/**
 * After a download succeeds, prefetches the next page and reloads the player for the current page.
 */
public class AudioLoadSuccessListener implements OnSuccessListener {
    /**
     * The reader screen whose preloader, pages, playing flag and play button are used here.
     */
    public final AudioReadActivity activity;

    public AudioLoadSuccessListener(AudioReadActivity ar) {
        activity = ar;
    }

    @Override
    public void onSuccess(Object obj) {
        FileDownloadTask.TaskSnapshot taskState = (FileDownloadTask.TaskSnapshot) obj;
        AppState.log("성공 loadData3 : " + AppState.application.rewardShown);

        // Does nothing once playback was released.
        if (!AppState.stopped) {
            // Checks the .mp3 for pageIndex + 1; on page 4 that is X5.mp3.
            File file = new File(activity.getFilesDir(), "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + (AppState.pageIndex + 1) + ".mp3");

            if (!file.isFile()) {
                activity.preloader.loadAudio(AppState.pageIndex + 1, activity.pages.length, false, null);
            }

            if (AppState.mediaPlayer != null && AppState.mediaPlayer.isPlaying()) {
                AppState.mediaPlayer.pause();
            }
            if (AppState.mediaPlayer != null) {
                // The released player is replaced just below, so no code between here and there
                // may use it.
                AppState.mediaPlayer.release();
            }

            // Creating a new player replaces the reference; the old one was released above.
            AppState.mediaPlayer = MediaPlayer.create(activity, Uri.parse(activity.getFilesDir() + "/AudioBook/" + AppState.bookId + "/" + AppState.bookId + AppState.pageIndex + ".mp3"));
            // Reset to false so the following click takes the start path.
            activity.playing = false;

            // Checked again because the steps above can take time.
            if (!AppState.stopped) {
                activity.playButton.callOnClick();
            }
        }
    }
}
