/*
 * Long-press handler on the grammar bookmark screen that opens the activity's dictionary for the
 * dan3 field of the item at AppState.index.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramBookmarkShortLongClick implements View.OnLongClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        GramBookmarkActivity gramBookmarkActivity = this.activity;
        // AppState.index must be within items, or get throws IndexOutOfBoundsException.
        gramBookmarkActivity.openDictionary((gramBookmarkActivity.items.get(AppState.index)).dan3);
        // true consumes the long press so no click follows.
        return true;
    }

    public GramBookmarkShortLongClick(GramBookmarkActivity bookmarkActivity2) {
        this.activity = bookmarkActivity2;
    }
}
