/*
 * Runnable that reaches the Speak activity through its SpeakPlaybackHelper owner and calls
 * playAudio at speed 1.0 with false.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.SpeakActivity.SpeakPlaybackHelper;

/** 기본 속도(1.0)로 재생 */
public final class SpeakAutoPlayRunnable implements Runnable {

    private final SpeakPlaybackHelper owner;

    public SpeakAutoPlayRunnable(SpeakPlaybackHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.playAudio(1.0f, false);
    }
}
