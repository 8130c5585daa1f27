/*
 * Click handler that restarts Listen playback at speed 1.0, resets repeatCount to 10 and re-arms
 * the playback handler's message with what value 1.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

/** Restart-alt button — restart playback */
public final class ListenRestartAltClickListener implements View.OnClickListener {

    private final ListenActivity activity;

    public ListenRestartAltClickListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dropping pending what-1 messages first keeps the send below from stacking on an earlier
        // pending one.
        activity.playbackHandler.removeMessages(1);
        activity.isPlaybackActive = true;
        activity.repeatCount = 10;
        activity.playAtSpeed(1.0f, true);
        activity.playbackHandler.sendEmptyMessage(1);
    }
}
