/*
 * Long-click handler that opens the web dictionary for field dan7 of the entry at
 * AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkLongDeleteListener implements View.OnLongClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        activity.viewHelper.showWebDictionary(activity.entries.get(AppState.currentIndex).dan7);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public ReadBookmarkLongDeleteListener(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
