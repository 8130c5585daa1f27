/*
 * Restarts playback at speed 1.2 and clears countdown, finished and speedUp before restarting the
 * handler loop.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakResetClick implements View.OnClickListener {
    private final SpeakActivity activity;

    public SpeakResetClick(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Removing message 1 first keeps a single copy in the queue once it is sent again at the
        // end.
        activity.speakHandler.removeMessages(1);
        activity.playbackSpeed = 1.2F;
        activity.playAudio(1.2F, true);
        activity.countdown = 0;
        activity.finished = false;
        activity.speedUp = false;
        activity.speakHandler.sendEmptyMessage(1);
    }
}
