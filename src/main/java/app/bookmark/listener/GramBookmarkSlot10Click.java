/*
 * Click handler on the grammar bookmark screen that toggles bookmark slot 10, backed by
 * wordViews[10] and the current item's dan11 and hae11.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramBookmarkSlot10Click implements View.OnClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        GramBookmarkActivity activity = this.activity;
        // Slot numbers are one below the field suffix: slot 10 reads dan11 and hae11. wordViews
        // needs at least 11 entries, and AppState.index must be within items.
        activity.toggleBookmark(10, activity.wordViews[10], (activity.items.get(AppState.index)).dan11, (this.activity.items.get(AppState.index)).hae11);
    }

    public GramBookmarkSlot10Click(GramBookmarkActivity bookmarkActivity2) {
        this.activity = bookmarkActivity2;
    }
}
