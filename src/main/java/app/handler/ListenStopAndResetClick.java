/*
 * Click handler that pauses playback on the ListenActivity and then starts its timer's playback.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

public final class ListenStopAndResetClick implements View.OnClickListener {
    public final ListenActivity activity;

    public ListenStopAndResetClick(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ListenActivity a = activity;

        // The order matters: the pause comes first, so it cannot undo what startPlayback begins.
        a.pausePlayback();
        a.timer.startPlayback();
    }
}
