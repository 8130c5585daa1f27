/*
 * Click handler on the writing bookmark screen that opens the bookmark move dialog, seeded with
 * this screen's index and item count.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteBookmarkExportClick implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity writeBookmarkActivity = this.activity;
        // The move dialog's listeners work on AppState.questionIndex, so it starts at this
        // screen's index.
        AppState.questionIndex = AppState.writeIndex;
        // items.size() is the count, so 8 items pass 8. Here activities is the third argument.
        // GramBookmarkExportClick passes its own activities fourth.
        writeBookmarkActivity.dialogHelper.showBookmarkMoveDialog(writeBookmarkActivity.items.size(), null, writeBookmarkActivity.activities, null, null, null);
    }

    public WriteBookmarkExportClick(WriteBookmarkActivity writeBookmarkActivity) {
        this.activity = writeBookmarkActivity;
    }
}
