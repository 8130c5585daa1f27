/*
 * Delegates each click to the SpeakActivity's stopPlayback and reads nothing from the clicked
 * view.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

/**
 * Click handler that stops speaking-practice playback through the activity.
 */
public final class SpeakStopClick2 implements View.OnClickListener {
    public final SpeakActivity activity;

    public SpeakStopClick2(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any state change happens inside stopPlayback; this listener keeps none of its own.
        activity.stopPlayback();
    }
}
