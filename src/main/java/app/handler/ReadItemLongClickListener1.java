/*
 * Long-press handler that opens the web dictionary for dan8 of the Read item at
 * AppState.currentIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

/** 길게 누르기 — 웹 사전 표시 */
public final class ReadItemLongClickListener1 implements View.OnLongClickListener {

    private final ReadActivity activity;

    public ReadItemLongClickListener1(ReadActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true consumes the press, so no click listener fires after it.
     */
    @Override
    public boolean onLongClick(View v) {
        activity.helper.showWebDictionary(this.activity.items.get(AppState.currentIndex).dan8);
        return true;
    }
}
