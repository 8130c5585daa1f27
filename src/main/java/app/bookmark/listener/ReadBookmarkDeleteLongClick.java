/*
 * Long-press handler on the reading bookmark screen that shows the web dictionary for the dan3
 * field of the entry at AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkDeleteLongClick implements View.OnLongClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        ReadBookmarkActivity readBookmarkActivity = this.activity;
        // This screen indexes entries with AppState.currentIndex, not AppState.index. It must be
        // within entries or get throws.
        readBookmarkActivity.viewHelper.showWebDictionary((readBookmarkActivity.entries.get(AppState.currentIndex)).dan3);
        // true consumes the long press so no click fires on release.
        return true;
    }

    public ReadBookmarkDeleteLongClick(ReadBookmarkActivity readBookmarkActivity) {
        this.activity = readBookmarkActivity;
    }
}
