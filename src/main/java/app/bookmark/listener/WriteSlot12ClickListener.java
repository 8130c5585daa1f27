/*
 * Toggles the bookmark for word slot 12 of the current writing record. It passes the slot number,
 * wordViews[12], and the dan13 and hae13 values of the record at AppState.writeIndex to
 * toggleBookmark.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteSlot12ClickListener implements View.OnClickListener {

    public final WriteBookmarkActivity activity;

    public WriteSlot12ClickListener(WriteBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WriteBookmarkActivity act = activity;
        // Slots are zero-based and fields one-based, so slot 12 maps to dan13 and hae13. The
        // record is fetched anew on each click.
        act.toggleBookmark(12, act.wordViews[12], act.items.get(AppState.writeIndex).dan13, act.items.get(AppState.writeIndex).hae13);
    }
}
