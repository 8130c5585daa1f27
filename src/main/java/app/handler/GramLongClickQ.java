/*
 * On long press, passes field dan6 of the grammar item at AppState.currentIndex to the helper's
 * showWebDictionary.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

/**
 * Long-press handler opening the web dictionary for word5 of the current grammar item.
 */
public final class GramLongClickQ implements View.OnLongClickListener {
    public final GramActivity activity;

    public GramLongClickQ(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        GramActivity a = activity;

        // The index is read when the press arrives, so it follows whatever item is current then;
        // an out-of-range index makes items.get throw.
        a.helper.showWebDictionary(a.items.get(AppState.currentIndex).dan6);

        // True consumes the long press so no click follows.
        return true;
    }
}
