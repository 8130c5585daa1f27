/*
 * Click handler that cancels queued message 1, sets finished and repeatCount 10, plays at speed
 * 1.0, then queues a fresh message 1 on speakHandler.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakPlayRepeatClick implements View.OnClickListener {
    public final SpeakActivity activity;

    public SpeakPlayRepeatClick(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SpeakActivity a = activity;

        // Clearing first leaves only the message sent below pending, not an older one as well.
        a.speakHandler.removeMessages(1);

        a.finished = true;
        a.repeatCount = 10;

        a.playAudio(1.0F, true);
        a.speakHandler.sendEmptyMessage(1);
    }
}
