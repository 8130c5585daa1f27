/*
 * Click listener that passes slot 5, its view activity.views[5], and the dan6 and hae6 fields of
 * the item at AppState.currentIndex to ReadActivity.toggleVocab; the slot runs one below the
 * suffix.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ReadActivity;

import app.core.AppState;

public final class ReadClickQ implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadClickQ(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleVocab(5, activity.views[5],
                activity.items.get(AppState.currentIndex).dan6,
                activity.items.get(AppState.currentIndex).hae6);
    }
}
