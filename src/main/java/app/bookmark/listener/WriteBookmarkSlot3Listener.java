/*
 * Click handler for word slot 3; it toggles that slot's bookmark for the item at
 * AppState.writeIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteBookmarkSlot3Listener implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        // The field numbers run one above the slot index, so slot 3 pairs wordViews[3] with dan4
        // and hae4.
        activity.toggleBookmark(3, activity.wordViews[3], activity.items.get(AppState.writeIndex).dan4, activity.items.get(AppState.writeIndex).hae4);
    }

    public WriteBookmarkSlot3Listener(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
