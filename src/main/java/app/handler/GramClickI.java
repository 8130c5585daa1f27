/*
 * Click listener that passes slot 1, its view activity.meaningViews[1], and the dan2 and hae2
 * fields of the item at AppState.currentIndex to GramActivity.toggleVocab; the slot number runs
 * one below the field suffix.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

import app.core.AppState;

public final class GramClickI implements View.OnClickListener {
    public final GramActivity activity;

    public GramClickI(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleVocab(1, activity.meaningViews[1],
                activity.items.get(AppState.currentIndex).dan2,
                activity.items.get(AppState.currentIndex).hae2);
    }
}
