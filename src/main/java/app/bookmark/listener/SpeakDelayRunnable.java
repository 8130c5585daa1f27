/*
 * Runnable that, when run, reaches the activity through its SpeakBookmarkTimer owner and calls
 * prepareAudio(1.0f, false) on it.
 */
package app.bookmark.listener;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;
import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity.SpeakBookmarkTimer;

public final class SpeakDelayRunnable implements Runnable {
    public final SpeakBookmarkTimer owner;
    @Override
    public final void run() {
        // The activity is looked up when the task runs, not when it is built.
        SpeakBookmarkActivity it = owner.activity;
        it.prepareAudio(1.0f, false);
    }

    public SpeakDelayRunnable(SpeakBookmarkTimer owner) {
        this.owner = owner;
    }
}
