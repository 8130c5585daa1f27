/*
 * Toggles the bookmark for word slot 13 of the current grammar record. It hands toggleBookmark the
 * slot number, wordViews[13], and the dan14 and hae14 values of the record at AppState.index.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramSlot13ClickListener implements View.OnClickListener {

    public final GramBookmarkActivity activity;

    public GramSlot13ClickListener(GramBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GramBookmarkActivity act = activity;
        // The field number is one more than the slot: slot 13 uses dan14 and hae14, matching the
        // zero-based wordViews index.
        act.toggleBookmark(13, act.wordViews[13], act.items.get(AppState.index).dan14, act.items.get(AppState.index).hae14);
    }
}
