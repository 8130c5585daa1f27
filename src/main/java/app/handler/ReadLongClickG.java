/*
 * Long-click listener that sends the dan14 field of the item at AppState.currentIndex to
 * activity.helper.showWebDictionary. Returning true marks the long click as consumed, so no
 * further handling follows.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ReadActivity;

import app.core.AppState;

/**
 * 독해 hae14 롱클릭 → 웹 사전 검색
 */
public final class ReadLongClickG implements View.OnLongClickListener {
    public final ReadActivity activity;

    public ReadLongClickG(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        activity.helper.showWebDictionary(activity.items.get(AppState.currentIndex).dan14);
        return true;
    }
}
