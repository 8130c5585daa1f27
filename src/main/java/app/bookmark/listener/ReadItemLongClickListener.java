/*
 * Shows the web dictionary through viewHelper for the dan8 value of the entry at
 * AppState.currentIndex.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadItemLongClickListener implements View.OnLongClickListener {

    public final ReadBookmarkActivity activity;

    public ReadItemLongClickListener(ReadBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        ReadBookmarkActivity act = activity;
        // The entry is read from the static currentIndex when the press happens. An index outside
        // entries throws.
        act.viewHelper.showWebDictionary(act.entries.get(AppState.currentIndex).dan8);
        // Returning true consumes the long press, so no plain click fires afterwards.
        return true;
    }
}
