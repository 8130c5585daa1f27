/*
 * Click handler on the writing bookmark screen that toggles bookmark slot 9, backed by
 * wordViews[9] and the current item's dan10 and hae10.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteBookmarkSlot9Click implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        // Slot 9 pairs with wordViews[9]; tense and tenseNote are read from the item at
        // AppState.writeIndex.
        activity.toggleBookmark(9, activity.wordViews[9], (activity.items.get(AppState.writeIndex)).dan10, (this.activity.items.get(AppState.writeIndex)).hae10);
    }

    /**
     * The constructor only stores the activity. Every value is read at click time, so a later
     * change to AppState.writeIndex selects a different item.
     */
    public WriteBookmarkSlot9Click(WriteBookmarkActivity writeBookmarkActivity) {
        this.activity = writeBookmarkActivity;
    }
}
