/*
 * On long press, passes field dan7 of the grammar item at AppState.currentIndex to the activity
 * helper's showWebDictionary.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

/**
 * Long-press handler that copies field dan7 of the item at AppState.currentIndex; it reads the
 * shared position at press time, not at construction.
 */
public final class GramItemLongClickS implements View.OnLongClickListener {
    private final GramActivity activity;

    public GramItemLongClickS(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // items.get throws IndexOutOfBoundsException when currentIndex is outside the list, for
        // example -1 or items.size(), so the index must be set before a press arrives.
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan7);
        // Returning true consumes the long press, so no click or context menu follows it.
        return true;
    }
}
