/*
 * Runnable that reaches the speaking bookmark screen through the timer it was built with, and
 * prepares audio again at the screen's current speed.
 */
package app.bookmark.listener;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class SpeakBookmarkDelayedRefresh implements Runnable {
    public final SpeakBookmarkActivity.SpeakBookmarkTimer source;

    @Override
    public final void run() {
        SpeakBookmarkActivity activity = this.source.activity;
        // playbackSpeed is read when run executes, so a speed changed after the runnable was
        // created is used.
        activity.prepareAudio(activity.playbackSpeed, false);
    }

    public SpeakBookmarkDelayedRefresh(SpeakBookmarkActivity.SpeakBookmarkTimer timer) {
        this.source = timer;
    }
}
