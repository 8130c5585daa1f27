/*
 * Click handler whose only action is ListenActivity.pausePlayback; unlike ListenStopAndResetClick
 * it does not start the timer afterwards.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

public final class ListenStopPlayClick implements View.OnClickListener {
    public final ListenActivity activity;

    public ListenStopPlayClick(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.pausePlayback();
    }
}
