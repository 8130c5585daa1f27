/*
 * Click handler on the reading bookmark screen that toggles bookmark slot 5, backed by
 * answerViews[5] and the current entry's dan6 and hae6.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkSlot5Click implements View.OnClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // The field suffix is the slot plus one: 5 maps to dan6 and hae6. AppState.currentIndex
        // must be a valid entries position.
        activity.toggleBookmark(5, activity.answerViews[5], (activity.entries.get(AppState.currentIndex)).dan6, (this.activity.entries.get(AppState.currentIndex)).hae6);
    }

    public ReadBookmarkSlot5Click(ReadBookmarkActivity readBookmarkActivity) {
        this.activity = readBookmarkActivity;
    }
}
