/*
 * Click listener that passes slot 7, its view activity.views[7], and the dan8 and hae8 fields of
 * the item at AppState.currentIndex to ReadActivity.toggleVocab; the slot runs one below the
 * suffix.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ReadActivity;

import app.core.AppState;

public final class ReadClickU implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadClickU(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleVocab(7, activity.views[7],
                activity.items.get(AppState.currentIndex).dan8,
                activity.items.get(AppState.currentIndex).hae8);
    }
}
