/*
 * Click handler that passes slot 8, wordViews[8] and the dan9/hae9 pair of the item at
 * AppState.index to the activity's toggleBookmark.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

public final class GramEightClick implements View.OnClickListener {
    public final GramBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        // AppState.index must be a valid position in items, or get throws.
        activity.toggleBookmark(8, activity.wordViews[8], activity.items.get(AppState.index).dan9, activity.items.get(AppState.index).hae9);
    }

    public GramEightClick(GramBookmarkActivity activity) {
        this.activity = activity;
    }
}
