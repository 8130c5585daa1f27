/*
 * Runnable that runs the activity's play button click listener through callOnClick, as if the
 * button were tapped.
 */
package app.audio.callback;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public final class TogglePlayRunnable implements Runnable {
    public final AudioReadActivity activity;

    public final void run() {
        this.activity.playButton.callOnClick();
    }

    public TogglePlayRunnable(AudioReadActivity activity) {
        this.activity = activity;
    }
}
