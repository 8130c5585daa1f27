/*
 * On a long press, opens the web dictionary through the activity's helper for the dan2 field of
 * the ReadActivity record at AppState.currentIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadBookmarkLongClickListener implements View.OnLongClickListener {
    public final ReadActivity activity;

    public ReadBookmarkLongClickListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // AppState.currentIndex must be a valid index into records, or get throws before the
        // dictionary opens.
        activity.helper.showWebDictionary(activity.records.get(AppState.currentIndex).dan2);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
