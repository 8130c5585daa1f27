/*
 * Long-click listener that sends the dan15 field of the item at AppState.currentIndex to
 * activity.helper.showWebDictionary. Returning true marks the long click as consumed.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ReadActivity;

import app.core.AppState;

public final class ReadLongClickI implements View.OnLongClickListener {
    public final ReadActivity activity;

    public ReadLongClickI(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan15);
        return true;
    }
}
