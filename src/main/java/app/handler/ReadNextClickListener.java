/*
 * Click handler that calls ReadActivity.toggleVocab for slot 14 with views[14] and with the dan15
 * and hae15 fields of the record at AppState.currentIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadNextClickListener implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadNextClickListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Slots are zero-based, so slot 14 pairs with the fifteenth field pair, dan15 and hae15.
        activity.toggleVocab(14, activity.views[14],
                activity.records.get(AppState.currentIndex).dan15,
                activity.records.get(AppState.currentIndex).hae15);
    }
}
