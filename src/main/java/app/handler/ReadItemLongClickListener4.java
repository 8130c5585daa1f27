/*
 * Long-press handler that opens the web dictionary for dan3 of the Read item at
 * AppState.currentIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

/** 길게 누르기 — 웹 사전 표시 */
public final class ReadItemLongClickListener4 implements View.OnLongClickListener {

    private final ReadActivity activity;

    public ReadItemLongClickListener4(ReadActivity activity) {
        this.activity = activity;
    }

    /**
     * The item is read on each press, and returning true keeps a click from following.
     */
    @Override
    public boolean onLongClick(View v) {
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan3);
        return true;
    }
}
