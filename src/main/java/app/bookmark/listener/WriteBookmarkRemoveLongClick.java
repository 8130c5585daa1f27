/*
 * Long-press handler on the writing bookmark screen that opens the activity's dictionary for the
 * dan13 field of the item at AppState.writeIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteBookmarkRemoveLongClick implements View.OnLongClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        WriteBookmarkActivity writeBookmarkActivity = this.activity;
        // AppState.writeIndex must be a valid items position, or get throws
        // IndexOutOfBoundsException.
        writeBookmarkActivity.openDictionary((writeBookmarkActivity.items.get(AppState.writeIndex)).dan13);
        // true consumes the long press so no click follows.
        return true;
    }

    public WriteBookmarkRemoveLongClick(WriteBookmarkActivity writeBookmarkActivity) {
        this.activity = writeBookmarkActivity;
    }
}
