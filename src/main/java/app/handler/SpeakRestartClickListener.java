/*
 * Restarts speaking playback at normal speed: removes pending message 1 from speakHandler, plays
 * the audio at 1.0, clears finished and resets countdown to 10.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakRestartClickListener implements View.OnClickListener {

    public final SpeakActivity activity;

    public SpeakRestartClickListener(SpeakActivity speakActivity) {
        this.activity = speakActivity;
    }

    @Override
    public final void onClick(View view) {
        // Clearing the queued message first keeps a message scheduled before the restart from
        // being handled after it.
        activity.speakHandler.removeMessages(1);
        // The stored speed is set to the same 1.0 that is passed to playAudio on the next line.
        activity.playbackSpeed = 1.0f;
        activity.playAudio(1.0f, true);
        activity.finished = false;
        activity.countdown = 10;
    }
}
