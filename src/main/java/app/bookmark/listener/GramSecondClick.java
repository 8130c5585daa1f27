/*
 * Click handler that passes slot 2, wordViews[2] and the dan3/hae3 pair of the item at
 * AppState.index to the activity's toggleBookmark.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

public final class GramSecondClick implements View.OnClickListener {
    public final GramBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        // The slot number runs one below the field suffix, so slot 2 reads dan3 and hae3.
        activity.toggleBookmark(2, activity.wordViews[2], activity.items.get(AppState.index).dan3, activity.items.get(AppState.index).hae3);
    }

    public GramSecondClick(GramBookmarkActivity activity) {
        this.activity = activity;
    }
}
