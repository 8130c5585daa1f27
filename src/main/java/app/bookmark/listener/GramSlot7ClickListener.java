/*
 * Toggles the bookmark for word slot 7 of the current grammar record. It hands toggleBookmark the
 * slot number, wordViews[7], and the dan8 and hae8 values of the record at AppState.index.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramSlot7ClickListener implements View.OnClickListener {

    public final GramBookmarkActivity activity;

    public GramSlot7ClickListener(GramBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GramBookmarkActivity act = activity;
        // The zero-based slot 7 pairs with the one-based fields dan8 and hae8. Keep this offset if
        // slots are added.
        act.toggleBookmark(7, act.wordViews[7], act.items.get(AppState.index).dan8, act.items.get(AppState.index).hae8);
    }
}
