/*
 * Click handler that runs the writing bookmark screen's submitSearch.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteBookmarkRefreshClick implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        // All search work, including any checks on the input, happens in submitSearch. This
        // handler adds no state of its own.
        this.activity.submitSearch();
    }

    public WriteBookmarkRefreshClick(WriteBookmarkActivity writeBookmarkActivity) {
        this.activity = writeBookmarkActivity;
    }
}
