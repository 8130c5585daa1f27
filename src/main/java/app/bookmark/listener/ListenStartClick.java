/*
 * Click handler that restarts the listening loop from fresh state and then sets off its first step
 * by posting message 1 to playbackHandler.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenStartClick implements View.OnClickListener {
    public final ListenBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        ListenBookmarkActivity activity = this.activity;
        // Clearing pending message 1 first means a repeated tap does not leave an earlier message
        // queued beside the new one.
        activity.playbackHandler.removeMessages(1);
        activity.isListening = true;
        activity.repeatCount = 10;
        activity.setPlaybackSpeed(1.0f, true);
        // All state is reset before posting, so the handler sees isListening true and repeatCount
        // 10.
        activity.playbackHandler.sendEmptyMessage(1);
    }

    public ListenStartClick(ListenBookmarkActivity activity) {
        this.activity = activity;
    }
}
