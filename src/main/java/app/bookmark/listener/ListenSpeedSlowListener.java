/*
 * Click handler working on SpeakBookmarkActivity that drops playback to speed 0.45 and restarts
 * its handler loop.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class ListenSpeedSlowListener implements View.OnClickListener {
    public final SpeakBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        SpeakBookmarkActivity activity = this.activity;
        // Removing message 1 first means only the message sent at the end stays queued.
        activity.handler.removeMessages(1);
        activity.playbackSpeed = 0.45F;
        activity.prepareAudio(0.45F, true);
        // timbg is zeroed, isRepeat cleared and isFast set before playback resumes.
        activity.timbg = 0;
        activity.isRepeat = false;
        activity.isFast = true;
        activity.handler.sendEmptyMessage(1);
    }

    public ListenSpeedSlowListener(SpeakBookmarkActivity activity) {
        this.activity = activity;
    }
}
