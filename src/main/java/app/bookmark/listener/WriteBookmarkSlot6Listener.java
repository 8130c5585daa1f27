/*
 * Click handler for word slot 6; it toggles that slot's bookmark for the item at
 * AppState.writeIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteBookmarkSlot6Listener implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        // The field numbers run one above the slot index, so slot 6 pairs wordViews[6] with dan7
        // and hae7.
        activity.toggleBookmark(6, activity.wordViews[6], activity.items.get(AppState.writeIndex).dan7, activity.items.get(AppState.writeIndex).hae7);
    }

    public WriteBookmarkSlot6Listener(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
