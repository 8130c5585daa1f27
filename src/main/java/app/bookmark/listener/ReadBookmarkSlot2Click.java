/*
 * Click handler on the reading bookmark screen that toggles bookmark slot 2, backed by
 * answerViews[2] and the current entry's dan3 and hae3.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkSlot2Click implements View.OnClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // The field suffix is the slot plus one: 2 maps to dan3 and hae3. The entry is chosen by
        // AppState.currentIndex, which must be within entries.
        activity.toggleBookmark(2, activity.answerViews[2], (activity.entries.get(AppState.currentIndex)).dan3, (this.activity.entries.get(AppState.currentIndex)).hae3);
    }

    public ReadBookmarkSlot2Click(ReadBookmarkActivity readBookmarkActivity) {
        this.activity = readBookmarkActivity;
    }
}
