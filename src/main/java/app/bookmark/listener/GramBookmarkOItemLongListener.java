/*
 * Long-press dictionary lookup for grammar bookmarks. The item is picked by the shared
 * AppState.index rather than by the pressed view, so several views can share this listener and all
 * look up the same item.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

/**
 * Long press opens the dictionary on dan5 of the current item; returning true consumes the press.
 */
public final class GramBookmarkOItemLongListener implements View.OnLongClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        GramBookmarkActivity activity = this.activity;
        activity.openDictionary(activity.items.get(AppState.index).dan5);
        return true;
    }

    public GramBookmarkOItemLongListener(GramBookmarkActivity activity) {
        this.activity = activity;
    }
}
