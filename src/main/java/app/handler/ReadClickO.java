/*
 * Click listener that passes slot 4, its view activity.views[4], and the dan5 and hae5 fields of
 * the item at AppState.currentIndex to ReadActivity.toggleVocab; the slot runs one below the
 * suffix.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ReadActivity;

import app.core.AppState;

public final class ReadClickO implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadClickO(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleVocab(4, activity.views[4],
                activity.items.get(AppState.currentIndex).dan5,
                activity.items.get(AppState.currentIndex).hae5);
    }
}
