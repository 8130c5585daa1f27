/*
 * Click handler for answer slot 13; it toggles that slot's bookmark for the entry at
 * AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkSlot13Listener implements View.OnClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // The field numbers run one above the slot index, so slot 13 pairs answerViews[13] with
        // dan14 and hae14.
        activity.toggleBookmark(13, activity.answerViews[13], activity.entries.get(AppState.currentIndex).dan14, activity.entries.get(AppState.currentIndex).hae14);
    }

    public ReadBookmarkSlot13Listener(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
