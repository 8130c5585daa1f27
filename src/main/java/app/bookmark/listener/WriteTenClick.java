/*
 * Click handler that calls the activity's toggleBookmark with slot 10, wordViews[10] and the
 * dan11/hae11 pair of the entry at AppState.writeIndex.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteTenClick implements View.OnClickListener {
    public final WriteBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        // AppState.writeIndex must be within entries; slot 10 reads the fields suffixed 11.
        activity.toggleBookmark(10, activity.wordViews[10], activity.entries.get(AppState.writeIndex).dan11, activity.entries.get(AppState.writeIndex).hae11);
    }

    public WriteTenClick(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
