/*
 * Runnable that plays the Speak audio at playbackSpeed, which is read from the activity when the
 * runnable runs, not when it is built.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.SpeakActivity.SpeakPlaybackHelper;

/** 현재 재생 속도로 재생 */
public final class SpeakDelayedRunnable implements Runnable {

    private final SpeakPlaybackHelper owner;

    public SpeakDelayedRunnable(SpeakPlaybackHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.playAudio(owner.activity.playbackSpeed, false);
    }
}
