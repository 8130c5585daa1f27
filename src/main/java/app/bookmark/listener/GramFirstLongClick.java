package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

/**
 * Long-press on this view opens the dictionary for word0 of the item at AppState.index;
 * that index must be valid for items.
 */
public final class GramFirstLongClick implements View.OnLongClickListener {
    public final GramBookmarkActivity activity;
    @Override
    public final boolean onLongClick(View view) {
        activity.openDictionary(activity.items.get(AppState.index).dan1);
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }

    public GramFirstLongClick(GramBookmarkActivity activity) {
        this.activity = activity;
    }
}
