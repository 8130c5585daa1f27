/*
 * Click handler that restarts the speaking bookmark screen's loop at 1.2x speed, with timbg at 0
 * and the isRepeat and isFast flags cleared.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class SpeakBookmarkFastSpeedClick implements View.OnClickListener {
    public final SpeakBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        SpeakBookmarkActivity activity = this.activity;
        // Pending what=1 messages are dropped first, so the send at the end leaves one queued
        // step.
        activity.handler.removeMessages(1);
        activity.playbackSpeed = 1.2f;
        activity.prepareAudio(1.2f, true);
        activity.timbg = 0;
        activity.isRepeat = false;
        // timbg is 0 here, while the normal and start handlers set it to 10. All state is written
        // before the loop is kicked.
        activity.isFast = false;
        activity.handler.sendEmptyMessage(1);
    }

    public SpeakBookmarkFastSpeedClick(SpeakBookmarkActivity speakBookmarkActivity) {
        this.activity = speakBookmarkActivity;
    }
}
