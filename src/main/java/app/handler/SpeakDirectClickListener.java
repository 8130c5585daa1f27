/*
 * Click handler that moves SpeakActivity on to the next sentence by calling nextSentence and
 * changes nothing else.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakDirectClickListener implements View.OnClickListener {
    public final SpeakActivity activity;

    public SpeakDirectClickListener(SpeakActivity gramSpeakActivity) {
        this.activity = gramSpeakActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.nextSentence();
    }
}
