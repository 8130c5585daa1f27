/*
 * On click, calls startListening on the activity's translationView, taking the field's value at
 * click time.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

/**
 * Click handler that flips the translation view between shown and hidden.
 */
public final class ListenStopClick3 implements View.OnClickListener {
    public final ListenActivity activity;

    public ListenStopClick3(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The listener holds no state of its own, so every click makes the same call.
        activity.translationView.startListening();
    }
}
