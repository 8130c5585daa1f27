/*
 * Click listener that passes slot 2, its view activity.meaningViews[2], and the dan3 and hae3
 * fields of the item at AppState.currentIndex to GramActivity.toggleVocab; the slot number runs
 * one below the field suffix.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

import app.core.AppState;

public final class GramClickK implements View.OnClickListener {
    public final GramActivity activity;

    public GramClickK(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleVocab(2, activity.meaningViews[2],
                activity.items.get(AppState.currentIndex).dan3,
                activity.items.get(AppState.currentIndex).hae3);
    }
}
