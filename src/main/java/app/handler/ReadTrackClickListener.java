/*
 * Click handler that calls ReadActivity.toggleVocab for slot 3 with views[3] and with the dan4 and
 * hae4 fields of the record at AppState.currentIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadTrackClickListener implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadTrackClickListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Slots are zero-based, so slot 3 pairs with the fourth field pair, dan4 and hae4.
        activity.toggleVocab(3, activity.views[3],
                activity.records.get(AppState.currentIndex).dan4,
                activity.records.get(AppState.currentIndex).hae4);
    }
}
