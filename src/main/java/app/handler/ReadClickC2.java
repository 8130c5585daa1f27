/*
 * Click listener that passes slot 2, its view activity.views[2], and the dan3 and hae3 fields of
 * the item at AppState.currentIndex to ReadActivity.toggleVocab; the slot runs one below the
 * suffix.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ReadActivity;

import app.core.AppState;

public final class ReadClickC2 implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadClickC2(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleVocab(2, activity.views[2],
                activity.items.get(AppState.currentIndex).dan3,
                activity.items.get(AppState.currentIndex).hae3);
    }
}
