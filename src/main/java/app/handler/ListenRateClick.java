/*
 * Switches playback to the slow rate 0.45, resets the repeat and state flags, and restarts the
 * activity's handler loop.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

public final class ListenRateClick implements View.OnClickListener {
    private final ListenActivity activity;

    public ListenRateClick(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Pending message 1 is removed before it is sent again at the end, so only one copy sits
        // in the queue.
        activity.playbackHandler.removeMessages(1);
        activity.playbackSpeed = 0.45F;
        activity.playAtSpeed(0.45F, true);
        activity.repeatCount = 0;
        activity.isPlaybackActive = false;
        activity.isSpeedUp = true;
        activity.playbackHandler.sendEmptyMessage(1);
    }
}
