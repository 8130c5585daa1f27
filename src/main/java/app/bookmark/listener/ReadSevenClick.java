/*
 * Click handler that calls the activity's toggleBookmark with slot 7, answerViews[7] and the
 * dan8/hae8 pair of the entry at AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadSevenClick implements View.OnClickListener {
    public final ReadBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        // The slot number runs one below the field suffix: slot 7 reads dan8 and hae8.
        activity.toggleBookmark(7, activity.answerViews[7], activity.entries.get(AppState.currentIndex).dan8, activity.entries.get(AppState.currentIndex).hae8);
    }

    public ReadSevenClick(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
