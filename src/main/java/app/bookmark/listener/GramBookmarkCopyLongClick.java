/*
 * Long-press handler on the grammar bookmark screen that opens the activity's dictionary for the
 * dan13 field of the item at the shared AppState.index.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramBookmarkCopyLongClick implements View.OnLongClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        GramBookmarkActivity gramBookmarkActivity = this.activity;
        // AppState.index must lie within items, or get throws IndexOutOfBoundsException.
        gramBookmarkActivity.openDictionary((gramBookmarkActivity.items.get(AppState.index)).dan13);
        // Returning true consumes the long press, so no click fires on release.
        return true;
    }

    public GramBookmarkCopyLongClick(GramBookmarkActivity bookmarkActivity2) {
        this.activity = bookmarkActivity2;
    }
}
