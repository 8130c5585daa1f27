/*
 * Click handler whose only action is starting the ReadActivity's speech listener through
 * speech.startListening.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadStopClick implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadStopClick(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.speech.startListening();
    }
}
