/*
 * Long-click listener that sends the dan1 field of the item at AppState.currentIndex to
 * activity.helper.showWebDictionary. Returning true marks the long click as consumed.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

import app.core.AppState;

/**
 * 문법 hae1 롱클릭 → 웹사전 검색
 */
public final class GramLongClickG implements View.OnLongClickListener {
    public final GramActivity activity;

    public GramLongClickG(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan1);
        return true;
    }
}
