/*
 * On long press, passes field dan4 of the reading item at AppState.currentIndex to the activity
 * helper's showWebDictionary.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

/**
 * Long-press handler copying dan4 of the current item; the index comes from AppState at press time
 * and must be in range.
 */
public final class ReadItemLongClickM implements View.OnLongClickListener {
    private final ReadActivity activity;

    public ReadItemLongClickM(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Whatever dan4 holds, null included, is passed on to showWebDictionary unchanged; nothing
        // here checks it.
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan4);
        // Returning true consumes the event so no ordinary click fires afterwards.
        return true;
    }
}
