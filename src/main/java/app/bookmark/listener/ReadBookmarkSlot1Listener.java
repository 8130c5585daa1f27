/*
 * Click handler for answer slot 1; it toggles that slot's bookmark for the entry at
 * AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkSlot1Listener implements View.OnClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // The field numbers run one above the slot index, so slot 1 pairs answerViews[1] with dan2
        // and hae2.
        activity.toggleBookmark(1, activity.answerViews[1], activity.entries.get(AppState.currentIndex).dan2, activity.entries.get(AppState.currentIndex).hae2);
    }

    public ReadBookmarkSlot1Listener(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
