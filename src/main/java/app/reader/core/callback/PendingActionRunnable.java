/*
 * Runs the play button's attached click listener directly through callOnClick, reaching the button
 * via host.activity, so playButton must already be set when this runs.
 */
package app.reader.core.callback;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

/**
 * Posted to trigger the play button's click handler from the callback's activity.
 */
public final class PendingActionRunnable implements Runnable {
    public final AudioReadActivity.PlayControlCallback host;

    public PendingActionRunnable(AudioReadActivity.PlayControlCallback host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.activity.playButton.callOnClick();
    }
}
