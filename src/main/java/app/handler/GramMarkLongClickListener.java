/*
 * On a long press, opens the web dictionary through the activity's helper for the dan4 field of
 * the GramActivity item at the shared AppState.currentIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

public final class GramMarkLongClickListener implements View.OnLongClickListener {

    public final GramActivity activity;

    public GramMarkLongClickListener(GramActivity gramActivity) {
        this.activity = gramActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // AppState.currentIndex must be a valid index into items, or get throws before the
        // dictionary opens.
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan4);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
