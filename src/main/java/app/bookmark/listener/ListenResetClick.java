/*
 * Click handler that halts the listening loop: it drops pending message 1, sets playback speed
 * back to 1.0, clears isListening and resets repeatCount to 10.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenResetClick implements View.OnClickListener {
    public final ListenBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        ListenBookmarkActivity activity = this.activity;
        // Removing message 1 first keeps an already queued step from being delivered after the
        // reset.
        activity.playbackHandler.removeMessages(1);
        activity.setPlaybackSpeed(1.0f, true);
        activity.isListening = false;
        activity.repeatCount = 10;
    }

    public ListenResetClick(ListenBookmarkActivity activity) {
        this.activity = activity;
    }
}
