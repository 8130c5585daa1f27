/*
 * Long-press dictionary lookup for write bookmarks, reading AppState.writeIndex at press time. It
 * shares that index with WriteBookmarkAItemLongListener, so both look at the same item and differ
 * only in the field they pass on.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

/**
 * Long press opens the dictionary on dan9 of the current item; returning true consumes the press.
 */
public final class WriteBookmarkWItemLongListener implements View.OnLongClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        activity.openDictionary(activity.items.get(AppState.writeIndex).dan9);
        return true;
    }

    public WriteBookmarkWItemLongListener(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
