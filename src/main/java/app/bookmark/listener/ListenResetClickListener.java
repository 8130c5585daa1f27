/*
 * Resets listening playback when clicked. It drops queued playbackHandler messages with what 1,
 * sets playbackSpeed and the applied speed back to 1.0, turns isListening off, and restores
 * repeatCount to 10.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenResetClickListener implements View.OnClickListener {

    public final ListenBookmarkActivity activity;

    public ListenResetClickListener(ListenBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ListenBookmarkActivity act = activity;
        // Removing the what-1 messages first stops any queued step from running after the reset.
        act.playbackHandler.removeMessages(1);
        act.playbackSpeed = 1.0f;
        act.setPlaybackSpeed(1.0f, true);
        act.isListening = false;
        act.repeatCount = 10;
    }
}
