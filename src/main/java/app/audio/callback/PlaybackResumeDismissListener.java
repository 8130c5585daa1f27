/*
 * When a dialog over the audio screen is dismissed, resumes playback if audio was playing before
 * and index 0 of the shared flag array is still true.
 */
package app.audio.callback;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Handler;

import app.core.AppState;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.audiobook.AudioReadActivity;

public class PlaybackResumeDismissListener implements DialogInterface.OnDismissListener {
    public final AudioReadActivity activity;
    public final boolean[] flags;

    public PlaybackResumeDismissListener(AudioReadActivity ar, boolean[] flag) {
        activity = ar;
        flags = flag;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // flags[0] is false after an exit button handler ran, so leaving the screen through the
        // dialog skips all of this.
        if (activity.wasPlaying && flags[0]) {
            try {
                activity.playButton.setImageResource(R.drawable.ic_pause_circle);

                MediaPlayer player = AppState.mediaPlayer;
                if (player != null && !player.isPlaying()) {
                    // Starts only an existing, paused player, after 100 ms; the progress message
                    // follows at 145 ms, after the start.
                    new Handler().postDelayed(StartPlayerRunnable.INSTANCE, 100);
                }

                activity.progressHandler.sendEmptyMessageDelayed(1, 145);

                // Reset so a later dismiss does nothing until wasPlaying is set again.
                activity.wasPlaying = false;
                activity.dataHelper.destroyAdView(activity.backAdView);
            } catch ( NullPointerException | IllegalStateException e) {

            }
        }
    }
}
