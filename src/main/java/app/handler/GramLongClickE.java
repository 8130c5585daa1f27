/*
 * Long-click listener that sends the dan13 field of the item at AppState.currentIndex to
 * activity.helper.showWebDictionary. Returning true marks the long click as consumed.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

import app.core.AppState;

public final class GramLongClickE implements View.OnLongClickListener {
    public final GramActivity activity;

    public GramLongClickE(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan13);
        return true;
    }
}
