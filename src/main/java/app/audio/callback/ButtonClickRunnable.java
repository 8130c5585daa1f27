/*
 * Posted runnable that taps the audio screen's play button through callOnClick, so the button's
 * own click handler does the work.
 */
package app.audio.callback;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public final class ButtonClickRunnable implements Runnable {
    public final AudioReadActivity activity;

    public ButtonClickRunnable(AudioReadActivity audioReadActivity) {
        this.activity = audioReadActivity;
    }

    @Override
    public final void run() {
        this.activity.playButton.callOnClick();
    }
}
