/*
 * Long-press handler on the grammar bookmark screen that opens the activity's dictionary for the
 * dan2 field of the item at the shared AppState.index.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramBookmarkDeleteLongClick implements View.OnLongClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        GramBookmarkActivity gramBookmarkActivity = this.activity;
        // AppState.index must be a valid position in items, or get throws
        // IndexOutOfBoundsException.
        gramBookmarkActivity.openDictionary((gramBookmarkActivity.items.get(AppState.index)).dan2);
        // true consumes the long press, so no click follows it.
        return true;
    }

    public GramBookmarkDeleteLongClick(GramBookmarkActivity bookmarkActivity2) {
        this.activity = bookmarkActivity2;
    }
}
