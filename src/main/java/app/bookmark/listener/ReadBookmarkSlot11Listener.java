/*
 * Click handler for answer slot 11; it toggles that slot's bookmark for the entry at
 * AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkSlot11Listener implements View.OnClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // The field numbers run one above the slot index, so slot 11 pairs answerViews[11] with
        // dan12 and hae12.
        activity.toggleBookmark(11, activity.answerViews[11], activity.entries.get(AppState.currentIndex).dan12, activity.entries.get(AppState.currentIndex).hae12);
    }

    public ReadBookmarkSlot11Listener(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
