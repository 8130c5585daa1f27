/*
 * Long-press handler that sends dan13 of the entry at AppState.currentIndex to
 * viewHelper.showWebDictionary and returns true, so the press is consumed.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadELongClick implements View.OnLongClickListener {
    public final ReadBookmarkActivity activity;
    @Override
    public final boolean onLongClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // AppState.currentIndex must be within entries, or get throws.
        activity.viewHelper.showWebDictionary(activity.entries.get(AppState.currentIndex).dan13);
        return true;
    }

    public ReadELongClick(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
