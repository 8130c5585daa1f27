/*
 * Click handler on the grammar bookmark screen that opens the bookmark move dialog, seeded with
 * this screen's current index and item count.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

public final class GramBookmarkExportClick implements View.OnClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        GramBookmarkActivity gramBookmarkActivity = this.activity;
        // The move dialog's listeners work on AppState.questionIndex, so it starts at this
        // screen's index.
        AppState.questionIndex = AppState.index;
        // The count is items.size(), so 12 items pass 12. Here activities is the fourth argument.
        // WriteBookmarkExportClick passes its own activities third instead.
        gramBookmarkActivity.ad.showBookmarkMoveDialog(gramBookmarkActivity.items.size(), null, null, gramBookmarkActivity.activities, null, null);
    }

    public GramBookmarkExportClick(GramBookmarkActivity bookmarkActivity2) {
        this.activity = bookmarkActivity2;
    }
}
