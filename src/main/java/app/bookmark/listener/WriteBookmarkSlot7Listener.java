/*
 * Click handler for word slot 7; it toggles that slot's bookmark for the item at
 * AppState.writeIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteBookmarkSlot7Listener implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        // The field numbers run one above the slot index, so slot 7 pairs wordViews[7] with dan8
        // and hae8.
        activity.toggleBookmark(7, activity.wordViews[7], activity.items.get(AppState.writeIndex).dan8, activity.items.get(AppState.writeIndex).hae8);
    }

    public WriteBookmarkSlot7Listener(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
