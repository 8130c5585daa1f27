/*
 * Click handler on the grammar bookmark screen that toggles bookmark slot 5, backed by
 * wordViews[5] and the current item's dan6 and hae6.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramBookmarkSlot5Click implements View.OnClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        GramBookmarkActivity activity = this.activity;
        // The slot is one below the field suffix: 5 maps to dan6 and hae6. AppState.index must be
        // a valid items position.
        activity.toggleBookmark(5, activity.wordViews[5], (activity.items.get(AppState.index)).dan6, (this.activity.items.get(AppState.index)).hae6);
    }

    public GramBookmarkSlot5Click(GramBookmarkActivity bookmarkActivity2) {
        this.activity = bookmarkActivity2;
    }
}
