/*
 * Click handler that calls ReadActivity.toggleVocab for slot 9 with views[9] and with the dan10
 * and hae10 fields of the record at AppState.currentIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadPlayClickListener implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadPlayClickListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Slots are zero-based, so slot 9 pairs with the tenth field pair, dan10 and hae10.
        activity.toggleVocab(9, activity.views[9],
                activity.records.get(AppState.currentIndex).dan10,
                activity.records.get(AppState.currentIndex).hae10);
    }
}
