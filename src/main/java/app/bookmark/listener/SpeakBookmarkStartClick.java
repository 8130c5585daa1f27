package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

/**
 * Click handler that restarts the speaking bookmark screen's loop at 1.0x speed in repeat mode,
 * with timbg at 10.
 */
public final class SpeakBookmarkStartClick implements View.OnClickListener {
    public final SpeakBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        SpeakBookmarkActivity activity = this.activity;
        // Pending what=1 messages are dropped first, so one loop step is queued at the end.
        activity.handler.removeMessages(1);
        activity.isRepeat = true;
        activity.timbg = 10;
        // isRepeat and timbg are set before prepareAudio and before the message is sent, so both
        // see the new values.
        activity.prepareAudio(1.0f, true);
        activity.handler.sendEmptyMessage(1);
    }

    public SpeakBookmarkStartClick(SpeakBookmarkActivity speakBookmarkActivity) {
        this.activity = speakBookmarkActivity;
    }
}
