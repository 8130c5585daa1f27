/*
 * Click handler on the grammar bookmark screen that toggles bookmark slot 3, backed by
 * wordViews[3] and the current item's dan4 and hae4.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramBookmarkSlot3Click implements View.OnClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        GramBookmarkActivity activity = this.activity;
        // The slot is one below the field suffix: 3 maps to dan4 and hae4. AppState.index must be
        // a valid items position.
        activity.toggleBookmark(3, activity.wordViews[3], (activity.items.get(AppState.index)).dan4, (this.activity.items.get(AppState.index)).hae4);
    }

    public GramBookmarkSlot3Click(GramBookmarkActivity bookmarkActivity2) {
        this.activity = bookmarkActivity2;
    }
}
