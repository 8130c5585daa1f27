/*
 * Toggles the bookmark for word slot 6 of the current grammar record. It hands toggleBookmark the
 * slot number, wordViews[6], and the dan7 and hae7 values of the record at AppState.index.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramSlot6ClickListener implements View.OnClickListener {

    public final GramBookmarkActivity activity;

    public GramSlot6ClickListener(GramBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GramBookmarkActivity act = activity;
        // The zero-based slot 6 pairs with the one-based fields dan7 and hae7. The record is
        // looked up anew on each click from the static index.
        act.toggleBookmark(6, act.wordViews[6], act.items.get(AppState.index).dan7, act.items.get(AppState.index).hae7);
    }
}
