/*
 * Click handler for answer slot 6; it toggles that slot's bookmark for the entry at
 * AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkSlot6Listener implements View.OnClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // The field numbers run one above the slot index, so slot 6 pairs answerViews[6] with dan7
        // and hae7.
        activity.toggleBookmark(6, activity.answerViews[6], activity.entries.get(AppState.currentIndex).dan7, activity.entries.get(AppState.currentIndex).hae7);
    }

    public ReadBookmarkSlot6Listener(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
