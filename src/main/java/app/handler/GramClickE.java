/*
 * Click listener that passes slot 12, its view activity.meaningViews[12], and the dan13 and hae13
 * fields of the item at AppState.currentIndex to GramActivity.toggleVocab; the slot number runs
 * one below the field suffix.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

import app.core.AppState;

public final class GramClickE implements View.OnClickListener {
    public final GramActivity activity;

    public GramClickE(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleVocab(12, activity.meaningViews[12],
                activity.items.get(AppState.currentIndex).dan13,
                activity.items.get(AppState.currentIndex).hae13);
    }
}
