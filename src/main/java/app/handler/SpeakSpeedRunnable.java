/*
 * Runnable that applies a speed, fixed when it is built, to activity.mediaPlayer each time it
 * runs.
 */
package app.handler;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

/**
 * MediaPlayer 재생 속도를 변경하는 Runnable
 */
public final class SpeakSpeedRunnable implements Runnable {
    public final SpeakActivity activity;
    public final float speed;

    public SpeakSpeedRunnable(SpeakActivity activity, float speed) {
        this.activity = activity;
        this.speed = speed;
    }

    @Override
    public final void run() {
        // MediaPlayer 재생 속도 설정 (API 23+)
        SpeakActivity a = activity;
        float s = speed;
        // The call starts from the player's current PlaybackParams, so only the speed changes and
        // the other settings carry over.
        a.mediaPlayer.setPlaybackParams(
                a.mediaPlayer.getPlaybackParams().setSpeed(s));
    }
}
