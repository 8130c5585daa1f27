/*
 * Opens the activity's dictionary for the dan10 value of the record at the shared
 * AppState.writeIndex in the activity's items list.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteItemLongClickListener implements View.OnLongClickListener {

    public final WriteBookmarkActivity activity;

    public WriteItemLongClickListener(WriteBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        WriteBookmarkActivity act = activity;
        // writeIndex is static and is read when the press happens. An index outside items throws.
        act.openDictionary(act.items.get(AppState.writeIndex).dan10);
        // Returning true consumes the long press, so no plain click follows.
        return true;
    }
}
