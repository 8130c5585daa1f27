/*
 * A plain click calls the activity's toggleVocab with slot 11, the view meaningViews[11], and the
 * dan12/hae12 pair of the current grammar item.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

/**
 * Click on section 11 toggles the vocab entry with pair 12: the view index is one less than the
 * dan/hae number.
 */
public final class GramLongClickA implements View.OnClickListener {
    private final GramActivity activity;

    public GramLongClickA(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The item is looked up twice, and both lookups read currentIndex at click time;
        // meaningViews must hold at least 12 entries for index 11.
        activity.toggleVocab(11, activity.meaningViews[11], activity.items.get(AppState.currentIndex).dan12, activity.items.get(AppState.currentIndex).hae12);
    }
}
