/*
 * Click listener that passes slot 11, its view activity.views[11], and the dan12 and hae12 fields
 * of the item at AppState.currentIndex to ReadActivity.toggleVocab; the slot runs one below the
 * suffix.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ReadActivity;

import app.core.AppState;

public final class ReadClickC11 implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadClickC11(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleVocab(11, activity.views[11],
                activity.items.get(AppState.currentIndex).dan12,
                activity.items.get(AppState.currentIndex).hae12);
    }
}
