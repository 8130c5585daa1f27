package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

/**
 * Long-press opens the dictionary for word5 of the current entry; AppState.writeIndex must be
 * within entries.
 */
public final class WriteQLongClick implements View.OnLongClickListener {
    public final WriteBookmarkActivity activity;
    @Override
    public final boolean onLongClick(View view) {
        activity.openDictionary(activity.entries.get(AppState.writeIndex).dan6);
        return true;
    }

    public WriteQLongClick(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
