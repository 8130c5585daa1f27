/*
 * Toggles the bookmark for word slot 2 of the current writing record. It passes the slot number,
 * wordViews[2], and the dan3 and hae3 values of the record at AppState.writeIndex to
 * toggleBookmark.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteSlot2ClickListener implements View.OnClickListener {

    public final WriteBookmarkActivity activity;

    public WriteSlot2ClickListener(WriteBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WriteBookmarkActivity act = activity;
        // The zero-based slot 2 pairs with the one-based fields dan3 and hae3. An out-of-range
        // writeIndex throws before the toggle runs.
        act.toggleBookmark(2, act.wordViews[2], act.items.get(AppState.writeIndex).dan3, act.items.get(AppState.writeIndex).hae3);
    }
}
