/*
 * Dialog button handler that closes the audio screen with finish, after clearing index 0 of the
 * shared flag array.
 */
package app.audio.callback;

import android.content.DialogInterface;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final AudioReadActivity activity;
    public final boolean[] flags;

    public ExitDialogClickListener(AudioReadActivity ar, boolean[] flag) {
        activity = ar;
        flags = flag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A dismiss listener reading this array, as PlaybackResumeDismissListener does, then skips
        // resuming playback.
        flags[0] = false;
        activity.finish();
    }
}
