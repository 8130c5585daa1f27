/*
 * Click handler that switches listening playback to 1.2 speed and restarts the handler loop from a
 * reset state.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenSpeedFastListener implements View.OnClickListener {
    public final ListenBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ListenBookmarkActivity activity = this.activity;
        // Removing queued message 1 before sending a new one leaves only the fresh tick pending.
        activity.playbackHandler.removeMessages(1);
        activity.playbackSpeed = 1.2F;
        activity.setPlaybackSpeed(1.2F, true);
        // repeatCount, isListening and speedUp are cleared before the loop restarts.
        activity.repeatCount = 0;
        activity.isListening = false;
        activity.speedUp = false;
        activity.playbackHandler.sendEmptyMessage(1);
    }

    public ListenSpeedFastListener(ListenBookmarkActivity activity) {
        this.activity = activity;
    }
}
