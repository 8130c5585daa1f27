/*
 * Click handler that first calls SpeakActivity.stopPlayback and then starts playback on the
 * activity's recorder, in that order.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakStopClickListener2 implements View.OnClickListener {

    public final SpeakActivity activity;

    public SpeakStopClickListener2(SpeakActivity speakActivity) {
        activity = speakActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.stopPlayback();
        SpeakActivity speakActivity = activity;
        speakActivity.recorder.startPlayback();

    }
}
