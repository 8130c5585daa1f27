/*
 * Shows the web dictionary through viewHelper for the dan5 value of the entry at
 * AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadItemLongClickListenerO implements View.OnLongClickListener {

    public final ReadBookmarkActivity activity;

    public ReadItemLongClickListenerO(ReadBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        ReadBookmarkActivity act = activity;
        // The entry is looked up from the static currentIndex at press time. An index past the end
        // of entries throws.
        act.viewHelper.showWebDictionary(act.entries.get(AppState.currentIndex).dan5);
        // True consumes the long press, so the view's ordinary click does not follow.
        return true;
    }
}
