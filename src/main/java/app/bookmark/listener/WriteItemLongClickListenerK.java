/*
 * Opens the activity's dictionary for the dan3 value of the record at the shared
 * AppState.writeIndex in the activity's items list.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteItemLongClickListenerK implements View.OnLongClickListener {

    public final WriteBookmarkActivity activity;

    public WriteItemLongClickListenerK(WriteBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        WriteBookmarkActivity act = activity;
        // The record is looked up from the static writeIndex at press time. An index outside items
        // throws.
        act.openDictionary(act.items.get(AppState.writeIndex).dan3);
        // True consumes the long press, so the view's ordinary click does not fire.
        return true;
    }
}
