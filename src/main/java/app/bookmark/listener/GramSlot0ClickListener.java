/*
 * Toggles the bookmark for word slot 0 of the current grammar record. It hands toggleBookmark the
 * slot number, wordViews[0], and the dan1 and hae1 values of the record at AppState.index.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramSlot0ClickListener implements View.OnClickListener {

    public final GramBookmarkActivity activity;

    public GramSlot0ClickListener(GramBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GramBookmarkActivity act = activity;
        // Slots are zero-based and fields one-based, so slot 0 maps to dan1 and hae1. Slot n
        // always maps to dan(n+1).
        act.toggleBookmark(0, act.wordViews[0], act.items.get(AppState.index).dan1, act.items.get(AppState.index).hae1);
    }
}
