/*
 * Click handler that resets the playback state and restarts the Listen audio at speed 1.0.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

/** Restart button — restart playback */
public final class ListenRestartClickListener implements View.OnClickListener {

    private final ListenActivity activity;

    public ListenRestartClickListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Removing what-1 messages first stops a second copy from queuing behind the send below.
        activity.playbackHandler.removeMessages(1);
        activity.isPlaybackActive = true;
        activity.repeatCount = 10;
        activity.playAtSpeed(1.0f, true);
        activity.playbackHandler.sendEmptyMessage(1);
    }
}
