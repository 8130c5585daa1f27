/*
 * Click handler on the grammar bookmark screen that toggles bookmark slot 14, backed by
 * wordViews[14] and the current item's dan15 and hae15.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramBookmarkSlot14Click implements View.OnClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        GramBookmarkActivity activity = this.activity;
        // The field suffix is the slot number plus one: slot 14 maps to dan15 and hae15. wordViews
        // needs at least 15 entries, and AppState.index must be within items.
        activity.toggleBookmark(14, activity.wordViews[14], (activity.items.get(AppState.index)).dan15, (this.activity.items.get(AppState.index)).hae15);
    }

    public GramBookmarkSlot14Click(GramBookmarkActivity bookmarkActivity2) {
        this.activity = bookmarkActivity2;
    }
}
