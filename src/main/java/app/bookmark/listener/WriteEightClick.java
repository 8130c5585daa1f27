/*
 * Click handler that calls the activity's toggleBookmark with slot 8, wordViews[8] and the
 * dan9/hae9 pair of the entry at AppState.writeIndex.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteEightClick implements View.OnClickListener {
    public final WriteBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        // AppState.writeIndex must be within entries; slot 8 reads the fields suffixed 9.
        activity.toggleBookmark(8, activity.wordViews[8], activity.entries.get(AppState.writeIndex).dan9, activity.entries.get(AppState.writeIndex).hae9);
    }

    public WriteEightClick(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
