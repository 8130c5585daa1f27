/*
 * Toggles the bookmark for word slot 4 of the current grammar record. It hands toggleBookmark the
 * slot number, wordViews[4], and the dan5 and hae5 values of the record at AppState.index.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramSlot4ClickListener implements View.OnClickListener {

    public final GramBookmarkActivity activity;

    public GramSlot4ClickListener(GramBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GramBookmarkActivity act = activity;
        // The zero-based slot 4 pairs with the one-based fields dan5 and hae5. An AppState.index
        // outside items throws before toggleBookmark runs.
        act.toggleBookmark(4, act.wordViews[4], act.items.get(AppState.index).dan5, act.items.get(AppState.index).hae5);
    }
}
