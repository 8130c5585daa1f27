/*
 * Long-press handler that opens the web dictionary for the dan5 word of the Gram item currently
 * shown.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

/** 길게 누르기 — 웹 사전 표시 */
public final class GramItemLongClickListener implements View.OnLongClickListener {

    private final GramActivity activity;

    public GramItemLongClickListener(GramActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true consumes the press, so no click fires on release.
     */
    @Override
    public boolean onLongClick(View v) {
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan5);
        return true;
    }
}
