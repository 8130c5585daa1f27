/*
 * Click handler that sets the speaking bookmark screen to 1.0x speed, clears isRepeat and sets
 * timbg to 10.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class SpeakBookmarkNormalSpeedClick implements View.OnClickListener {
    public final SpeakBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        SpeakBookmarkActivity activity = this.activity;
        // Pending what=1 messages are removed, and no new one is sent afterward, so this click
        // leaves no loop step queued. isFast is left unchanged.
        activity.handler.removeMessages(1);
        activity.playbackSpeed = 1.0f;
        activity.prepareAudio(1.0f, true);
        activity.isRepeat = false;
        activity.timbg = 10;
    }

    public SpeakBookmarkNormalSpeedClick(SpeakBookmarkActivity speakBookmarkActivity) {
        this.activity = speakBookmarkActivity;
    }
}
