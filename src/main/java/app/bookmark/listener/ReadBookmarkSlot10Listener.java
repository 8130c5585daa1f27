/*
 * Click handler for answer slot 10; it toggles that slot's bookmark for the entry at
 * AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkSlot10Listener implements View.OnClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // The field numbers run one above the slot index, so slot 10 pairs answerViews[10] with
        // dan11 and hae11.
        activity.toggleBookmark(10, activity.answerViews[10], activity.entries.get(AppState.currentIndex).dan11, activity.entries.get(AppState.currentIndex).hae11);
    }

    public ReadBookmarkSlot10Listener(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
