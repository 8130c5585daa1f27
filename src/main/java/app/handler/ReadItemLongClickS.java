/*
 * On long press, passes field dan7 of the reading item at AppState.currentIndex to the activity
 * helper's showWebDictionary.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

/**
 * Long-press handler copying dan7 of the current item; the index comes from AppState at press time
 * and must be in range.
 */
public final class ReadItemLongClickS implements View.OnLongClickListener {
    private final ReadActivity activity;

    public ReadItemLongClickS(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Whatever dan7 holds, null included, is passed on to showWebDictionary unchanged; nothing
        // here checks it.
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan7);
        // Returning true consumes the event so no ordinary click fires afterwards.
        return true;
    }
}
