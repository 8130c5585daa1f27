/*
 * Restarts listening playback at slow speed: clears pending message 1, plays at 0.45, resets the
 * repeat count and flags, then queues message 1 again.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

public final class ListenRestartClickListener2 implements View.OnClickListener {

    public final ListenActivity activity;

    public ListenRestartClickListener2(ListenActivity listenActivity) {
        this.activity = listenActivity;
    }

    @Override
    public final void onClick(View view) {
        // Removing first means only the message sent at the end stays queued, not an older one.
        activity.playbackHandler.removeMessages(1);
        // The stored speed is set to the same 0.45 that is passed to playAtSpeed on the next line.
        activity.playbackSpeed = 0.45f;
        activity.playAtSpeed(0.45f, true);
        activity.repeatCount = 0;
        activity.isPlaybackActive = false;
        activity.isSpeedUp = true;
        activity.playbackHandler.sendEmptyMessage(1);
    }
}
