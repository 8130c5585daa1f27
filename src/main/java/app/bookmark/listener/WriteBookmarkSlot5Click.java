/*
 * Click handler on the writing bookmark screen that toggles bookmark slot 5, backed by
 * wordViews[5] and the current item's dan6 and hae6.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteBookmarkSlot5Click implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        // The field suffix is the slot plus one: 5 maps to dan6 and hae6. AppState.writeIndex must
        // be within items.
        activity.toggleBookmark(5, activity.wordViews[5], (activity.items.get(AppState.writeIndex)).dan6, (this.activity.items.get(AppState.writeIndex)).hae6);
    }

    public WriteBookmarkSlot5Click(WriteBookmarkActivity writeBookmarkActivity) {
        this.activity = writeBookmarkActivity;
    }
}
