/*
 * Click handler with the same steps as ListenBookmarkSlowSpeedClick: it restarts the listening
 * screen's loop at 0.45x speed with speedUp true.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenBookmarkSlowSpeedClick2 implements View.OnClickListener {
    public final ListenBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ListenBookmarkActivity activity = this.activity;
        // Pending what=1 messages are removed first, so the send at the end leaves a single queued
        // step.
        activity.playbackHandler.removeMessages(1);
        activity.playbackSpeed = 0.45f;
        activity.setPlaybackSpeed(0.45f, true);
        activity.repeatCount = 0;
        activity.isListening = false;
        // Speed, counters and flags are all set before sendEmptyMessage, so the restarted loop
        // sees the new values.
        activity.speedUp = true;
        activity.playbackHandler.sendEmptyMessage(1);
    }

    public ListenBookmarkSlowSpeedClick2(ListenBookmarkActivity listenBookmarkActivity) {
        this.activity = listenBookmarkActivity;
    }
}
