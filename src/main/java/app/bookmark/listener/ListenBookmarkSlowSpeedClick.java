/*
 * Click handler that restarts the listening bookmark screen's playback loop at 0.45x speed with
 * speedUp set, resetting repeat and listening state.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenBookmarkSlowSpeedClick implements View.OnClickListener {
    public final ListenBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ListenBookmarkActivity activity = this.activity;
        // Pending what=1 messages are removed first, so the send at the end leaves a single queued
        // loop step.
        activity.playbackHandler.removeMessages(1);
        activity.playbackSpeed = 0.45f;
        activity.setPlaybackSpeed(0.45f, true);
        activity.repeatCount = 0;
        activity.isListening = false;
        // Unlike the fast handler, speedUp is true here. All state is set before the handler is
        // kicked so it reads the new values.
        activity.speedUp = true;
        activity.playbackHandler.sendEmptyMessage(1);
    }

    public ListenBookmarkSlowSpeedClick(ListenBookmarkActivity listenBookmarkActivity) {
        this.activity = listenBookmarkActivity;
    }
}
