/*
 * Click handler for word slot 14; it toggles that slot's bookmark for the item at
 * AppState.writeIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteBookmarkSlot14Listener implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        // The field numbers run one above the slot index, so slot 14 pairs wordViews[14] with
        // dan15 and hae15.
        activity.toggleBookmark(14, activity.wordViews[14], activity.items.get(AppState.writeIndex).dan15, activity.items.get(AppState.writeIndex).hae15);
    }

    public WriteBookmarkSlot14Listener(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
