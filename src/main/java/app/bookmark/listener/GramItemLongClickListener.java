/*
 * Opens the activity's dictionary for the dan12 value of the record at the shared AppState.index
 * in the activity's items list.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramItemLongClickListener implements View.OnLongClickListener {

    public final GramBookmarkActivity activity;

    public GramItemLongClickListener(GramBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        GramBookmarkActivity act = activity;
        // AppState.index is static and is read when the press happens, so the item that is current
        // at that moment is the one looked up. An index outside items throws.
        act.openDictionary(act.items.get(AppState.index).dan12);
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
