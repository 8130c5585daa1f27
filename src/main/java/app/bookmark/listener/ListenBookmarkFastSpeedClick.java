/*
 * Click handler that restarts the listening bookmark screen's playback loop at 1.2x speed,
 * resetting its repeat and listening state.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenBookmarkFastSpeedClick implements View.OnClickListener {
    public final ListenBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ListenBookmarkActivity activity = this.activity;
        // Pending what=1 messages are dropped first, so the single send at the end leaves one
        // queued step rather than two.
        activity.playbackHandler.removeMessages(1);
        activity.playbackSpeed = 1.2f;
        activity.setPlaybackSpeed(1.2f, true);
        activity.repeatCount = 0;
        activity.isListening = false;
        // The state is reset before the message is sent, so the handler reads the new values.
        // speedUp is false here, while both slow-speed handlers set it true.
        activity.speedUp = false;
        activity.playbackHandler.sendEmptyMessage(1);
    }

    public ListenBookmarkFastSpeedClick(ListenBookmarkActivity listenBookmarkActivity) {
        this.activity = listenBookmarkActivity;
    }
}
