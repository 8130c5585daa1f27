/*
 * Starts listening playback when clicked. It clears pending what-1 messages, turns isListening on,
 * sets repeatCount to 10 and the speed to 1.0, then sends a single what-1 message to
 * playbackHandler.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenStartClickListener implements View.OnClickListener {

    public final ListenBookmarkActivity activity;

    public ListenStartClickListener(ListenBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ListenBookmarkActivity act = activity;
        // Removing first keeps repeated taps from stacking several what-1 messages in the
        // handler's queue.
        act.playbackHandler.removeMessages(1);
        act.isListening = true;
        act.repeatCount = 10;
        act.setPlaybackSpeed(1.0f, true);
        // The fields are set before this send, so the message is queued after they already hold
        // their new values.
        act.playbackHandler.sendEmptyMessage(1);
    }
}
