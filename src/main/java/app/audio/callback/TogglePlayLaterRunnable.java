/*
 * Runnable that runs the activity's play button click listener through callOnClick. The button is
 * read from the activity when it runs.
 */
package app.audio.callback;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public final class TogglePlayLaterRunnable implements Runnable {
    public final AudioReadActivity activity;

    public final void run() {
        this.activity.playButton.callOnClick();
    }

    public TogglePlayLaterRunnable(AudioReadActivity activity) {
        this.activity = activity;
    }
}
