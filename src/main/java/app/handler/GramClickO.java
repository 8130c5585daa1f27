/*
 * Click listener that passes slot 4, its view activity.meaningViews[4], and the dan5 and hae5
 * fields of the item at AppState.currentIndex to GramActivity.toggleVocab; the slot number runs
 * one below the field suffix.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

import app.core.AppState;

public final class GramClickO implements View.OnClickListener {
    public final GramActivity activity;

    public GramClickO(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleVocab(4, activity.meaningViews[4],
                activity.items.get(AppState.currentIndex).dan5,
                activity.items.get(AppState.currentIndex).hae5);
    }
}
