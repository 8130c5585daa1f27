/*
 * Handles a click by clearing queued messages of what 1 on the playback handler, calling
 * playAtSpeed(1.0F, true), and then resetting isPlaybackActive and repeatCount.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

/**
 * Click handler that replays listening audio once at normal speed.
 */
public final class ListenRestartClick2 implements View.OnClickListener {
    public final ListenActivity activity;

    public ListenRestartClick2(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ListenActivity a = activity;

        // Pending message-1 callbacks are removed first so a queued repeat cannot restart playback
        // afterwards.
        a.playbackHandler.removeMessages(1);
        a.playAtSpeed(1.0F, true);
        // These two fields are written after playAtSpeed returns, so anything playAtSpeed reads
        // from them still sees their old values.
        a.isPlaybackActive = false;
        // isPlaybackActive is false and repeatCount is set to 10 after playback starts.
        a.repeatCount = 10;
    }
}
