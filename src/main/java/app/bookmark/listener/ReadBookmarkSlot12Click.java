/*
 * Click handler on the reading bookmark screen that toggles bookmark slot 12, backed by
 * answerViews[12] and the current entry's dan13 and hae13.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkSlot12Click implements View.OnClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // The field suffix is the slot plus one: 12 maps to dan13 and hae13. answerViews needs at
        // least 13 entries, and AppState.currentIndex must be within entries.
        activity.toggleBookmark(12, activity.answerViews[12], (activity.entries.get(AppState.currentIndex)).dan13, (this.activity.entries.get(AppState.currentIndex)).hae13);
    }

    public ReadBookmarkSlot12Click(ReadBookmarkActivity readBookmarkActivity) {
        this.activity = readBookmarkActivity;
    }
}
