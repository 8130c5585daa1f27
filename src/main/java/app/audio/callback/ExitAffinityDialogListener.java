/*
 * Dialog button handler that leaves the app from the audio screen by closing this activity and
 * every activity below it in its task.
 */
package app.audio.callback;

import android.content.DialogInterface;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public class ExitAffinityDialogListener implements DialogInterface.OnClickListener {
    public final boolean[] flags;
    public final AudioReadActivity activity;

    public ExitAffinityDialogListener(AudioReadActivity ar, boolean[] flag) {
        flags = flag;
        activity = ar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cleared first, so a dismiss listener reading the same array, as
        // PlaybackResumeDismissListener does, sees false and does not resume playback.
        flags[0] = false;
        activity.finishAffinity();
    }
}
