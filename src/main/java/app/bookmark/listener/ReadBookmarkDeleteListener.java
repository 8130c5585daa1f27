/*
 * Long-click handler that opens the web dictionary for field dan2 of the entry at
 * AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkDeleteListener implements View.OnLongClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        activity.viewHelper.showWebDictionary(activity.entries.get(AppState.currentIndex).dan2);
        // Returning true consumes the long press, so no ordinary click fires when the finger
        // lifts.
        return true;
    }

    public ReadBookmarkDeleteListener(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
