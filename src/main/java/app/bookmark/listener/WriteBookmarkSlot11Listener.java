/*
 * Click handler for word slot 11; it toggles that slot's bookmark for the item at
 * AppState.writeIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteBookmarkSlot11Listener implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        // The field numbers run one above the slot index, so slot 11 pairs wordViews[11] with
        // dan12 and hae12.
        activity.toggleBookmark(11, activity.wordViews[11], activity.items.get(AppState.writeIndex).dan12, activity.items.get(AppState.writeIndex).hae12);
    }

    public WriteBookmarkSlot11Listener(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
