/*
 * On long press, opens the web dictionary lookup for the dan15 word of the item at
 * AppState.currentIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

public final class GramItemLongClickDan15 implements View.OnLongClickListener {
    private final GramActivity activity;

    public GramItemLongClickDan15(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan15);
        // Returning true consumes the long press, so no ordinary click is delivered afterward.
        return true;
    }
}
