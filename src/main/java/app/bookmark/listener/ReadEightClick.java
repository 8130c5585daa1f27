/*
 * Click handler that calls the activity's toggleBookmark with slot 8, answerViews[8] and the
 * dan9/hae9 pair of the entry at AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadEightClick implements View.OnClickListener {
    public final ReadBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        // The slot number runs one below the field suffix: slot 8 reads dan9 and hae9.
        activity.toggleBookmark(8, activity.answerViews[8], activity.entries.get(AppState.currentIndex).dan9, activity.entries.get(AppState.currentIndex).hae9);
    }

    public ReadEightClick(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
