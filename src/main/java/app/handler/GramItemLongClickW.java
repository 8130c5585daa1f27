/*
 * On long press, passes field dan9 of the grammar item at AppState.currentIndex to the activity
 * helper's showWebDictionary.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

/**
 * Long-press handler copying dan9 of the current item; the index comes from AppState at press
 * time.
 */
public final class GramItemLongClickW implements View.OnLongClickListener {
    private final GramActivity activity;

    public GramItemLongClickW(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // currentIndex must lie between 0 and items.size() - 1 when pressed, or items.get throws.
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan9);
        // Returning true consumes the long press.
        return true;
    }
}
