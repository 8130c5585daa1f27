/*
 * When run, calls the play button's click listener through the host callback's activity;
 * callOnClick skips the click sound and accessibility event that performClick would add.
 */
package app.reader.core.callback;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

/**
 * Posted to trigger the play button's click handler from the callback's activity.
 */
public final class PendingActionFallbackRunnable implements Runnable {
    public final AudioReadActivity.PlayControlCallback host;

    public PendingActionFallbackRunnable(AudioReadActivity.PlayControlCallback host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.activity.playButton.callOnClick();
    }
}
