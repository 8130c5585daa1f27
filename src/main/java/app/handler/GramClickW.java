/*
 * Click listener that passes slot 8, its view activity.meaningViews[8], and the dan9 and hae9
 * fields of the item at AppState.currentIndex to GramActivity.toggleVocab; the slot number runs
 * one below the field suffix.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

import app.core.AppState;

public final class GramClickW implements View.OnClickListener {
    public final GramActivity activity;

    public GramClickW(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleVocab(8, activity.meaningViews[8],
                activity.items.get(AppState.currentIndex).dan9,
                activity.items.get(AppState.currentIndex).hae9);
    }
}
