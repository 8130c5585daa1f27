/*
 * Click handler that cancels pending what=1 messages on playbackHandler, stores speed 1.0, replays
 * at 1.0, then clears isPlaybackActive and sets repeatCount to 10.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

public final class ListenSpeedResetClick implements View.OnClickListener {
    public final ListenActivity activity;

    public ListenSpeedResetClick(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ListenActivity a = activity;

        // Removing queued what=1 messages first keeps one queued earlier from running after this
        // reset.
        a.playbackHandler.removeMessages(1);
        a.playbackSpeed = 1.0F;
        a.playAtSpeed(1.0F, true);

        a.isPlaybackActive = false;
        a.repeatCount = 10;
    }
}
