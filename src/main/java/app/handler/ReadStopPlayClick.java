/*
 * Click handler that advances the ReadActivity by calling nextSentence, with no other state
 * changed here.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadStopPlayClick implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadStopPlayClick(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.nextSentence();
    }
}
