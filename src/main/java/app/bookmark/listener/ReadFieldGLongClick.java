/*
 * Long-press handler that sends dan1 of the entry at AppState.currentIndex to
 * viewHelper.showWebDictionary and returns true, so the press is consumed.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadFieldGLongClick implements View.OnLongClickListener {
    public final ReadBookmarkActivity activity;
    @Override
    public final boolean onLongClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // AppState.currentIndex must be within entries, or get throws.
        activity.viewHelper.showWebDictionary(activity.entries.get(AppState.currentIndex).dan1);
        return true;
    }

    public ReadFieldGLongClick(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
