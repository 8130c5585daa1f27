/*
 * Click handler that calls the activity's toggleBookmark with slot 0, answerViews[0] and the
 * dan1/hae1 pair of the entry at AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadZeroClick implements View.OnClickListener {
    public final ReadBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        // The slot number runs one below the field suffix: slot 0 reads dan1 and hae1.
        activity.toggleBookmark(0, activity.answerViews[0], activity.entries.get(AppState.currentIndex).dan1, activity.entries.get(AppState.currentIndex).hae1);
    }

    public ReadZeroClick(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
