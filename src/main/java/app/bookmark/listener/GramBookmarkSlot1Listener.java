/*
 * Click handler for word slot 1 of the gram bookmark screen; it toggles that slot's bookmark for
 * the item at AppState.index.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramBookmarkSlot1Listener implements View.OnClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        GramBookmarkActivity activity = this.activity;
        // The field numbers run one above the slot index, so slot 1 pairs wordViews[1] with dan2
        // and hae2.
        activity.toggleBookmark(1, activity.wordViews[1], activity.items.get(AppState.index).dan2, activity.items.get(AppState.index).hae2);
    }

    public GramBookmarkSlot1Listener(GramBookmarkActivity activity) {
        this.activity = activity;
    }
}
