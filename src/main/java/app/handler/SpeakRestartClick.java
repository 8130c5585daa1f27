/*
 * Click handler that restarts practice at speed 0.45: it cancels pending message 1, stores and
 * plays that speed, resets repeatCount to 0, clears finished, sets speedUp and queues message 1.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakRestartClick implements View.OnClickListener {
    public final SpeakActivity activity;

    public SpeakRestartClick(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SpeakActivity a = activity;

        // Same cancel-then-send order as SpeakPlayRepeatClick, so an older message 1 cannot run
        // alongside the new one.
        a.speakHandler.removeMessages(1);
        a.playbackSpeed = 0.45F;
        a.playAudio(0.45F, true);

        a.repeatCount = 0;
        a.finished = false;
        a.speedUp = true;
        a.speakHandler.sendEmptyMessage(1);
    }
}
