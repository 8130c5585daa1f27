/*
 * Click handler with no state of its own. Each click calls pausePlayback on the Listen activity it
 * was built with.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

/** 일시정지 — 재생 중지 */
public final class ListenPauseClickListener implements View.OnClickListener {

    private final ListenActivity activity;

    public ListenPauseClickListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pausePlayback();
    }
}
