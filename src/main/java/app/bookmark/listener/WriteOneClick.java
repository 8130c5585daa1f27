/*
 * Click handler that calls the activity's toggleBookmark with slot 1, wordViews[1] and the
 * dan2/hae2 pair of the entry at AppState.writeIndex.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteOneClick implements View.OnClickListener {
    public final WriteBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        // AppState.writeIndex must be within entries; slot 1 reads the fields suffixed 2.
        activity.toggleBookmark(1, activity.wordViews[1], activity.entries.get(AppState.writeIndex).dan2, activity.entries.get(AppState.writeIndex).hae2);
    }

    public WriteOneClick(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
