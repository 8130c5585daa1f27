/*
 * Click handler that plays the SpeakActivity's audio at speed 1.0 with the second argument true,
 * leaving speakHandler and the counters untouched, unlike SpeakPlayRepeatClick.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakPlayClick implements View.OnClickListener {
    public final SpeakActivity activity;

    public SpeakPlayClick(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.playAudio(1.0F, true);
    }
}
