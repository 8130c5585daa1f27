/*
 * Long-press dictionary lookup for write bookmarks. The item is chosen by AppState.writeIndex at
 * the moment of the press, an index separate from the grammar screens' AppState.index, so each
 * screen keeps its own selection.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

/**
 * Long press opens the dictionary on dan11 of the current item; returning true consumes the press.
 */
public final class WriteBookmarkAItemLongListener implements View.OnLongClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        activity.openDictionary(activity.items.get(AppState.writeIndex).dan11);
        return true;
    }

    public WriteBookmarkAItemLongListener(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
