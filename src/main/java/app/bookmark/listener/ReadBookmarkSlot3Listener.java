/*
 * Click handler for answer slot 3; it toggles that slot's bookmark for the entry at
 * AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkSlot3Listener implements View.OnClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // The field numbers run one above the slot index, so slot 3 pairs answerViews[3] with dan4
        // and hae4.
        activity.toggleBookmark(3, activity.answerViews[3], activity.entries.get(AppState.currentIndex).dan4, activity.entries.get(AppState.currentIndex).hae4);
    }

    public ReadBookmarkSlot3Listener(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
