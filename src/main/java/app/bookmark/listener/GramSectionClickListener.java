/*
 * Toggles the bookmark for word slot 12 of the current grammar record. It passes the slot number,
 * its view and that record's dan13 and hae13 values to the activity's toggleBookmark.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramSectionClickListener implements View.OnClickListener {

    public final GramBookmarkActivity activity;

    public GramSectionClickListener(GramBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GramBookmarkActivity act = activity;
        // Slot numbers start at 0 while record fields start at 1, so slot 12 pairs wordViews[12]
        // with dan13 and hae13.
        act.toggleBookmark(12, act.wordViews[12], act.items.get(AppState.index).dan13, act.items.get(AppState.index).hae13);
    }
}
