/*
 * On long press, sends field dan11 of the reading item at AppState.currentIndex to the helper's
 * showWebDictionary.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

/**
 * Long-press handler copying dan11 of the current item.
 */
public final class ReadItemLongClickA implements View.OnLongClickListener {
    private final ReadActivity activity;

    public ReadItemLongClickA(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // currentIndex must lie between 0 and items.size() - 1 when pressed, or items.get throws.
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan11);
        // Returning true consumes the long press.
        return true;
    }
}
