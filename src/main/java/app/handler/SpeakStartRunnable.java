/*
 * Runnable that calls the Speak activity's playAudio at speed 1.0 with true, whereas
 * SpeakAutoPlayRunnable passes false.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

/** 기본 속도(1.0)로 재생 */
public final class SpeakStartRunnable implements Runnable {

    private final SpeakActivity activity;

    public SpeakStartRunnable(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.playAudio(1.0f, true);
    }
}
