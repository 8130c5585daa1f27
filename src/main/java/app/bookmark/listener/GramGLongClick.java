package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

/**
 * Long-press opens the dictionary for word13 of the current item; AppState.index must be
 * within items.
 */
public final class GramGLongClick implements View.OnLongClickListener {
    public final GramBookmarkActivity activity;
    @Override
    public final boolean onLongClick(View view) {
        activity.openDictionary(activity.items.get(AppState.index).dan14);
        return true;
    }

    public GramGLongClick(GramBookmarkActivity activity) {
        this.activity = activity;
    }
}
