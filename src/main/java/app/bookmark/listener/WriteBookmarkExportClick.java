package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteBookmarkExportClick implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity writeBookmarkActivity = this.activity;
        // The activity list goes in the third argument; GramBookmarkExportClick passes its list in
        // the fourth instead.
        writeBookmarkActivity.dialogHelper.showBookmarkMoveDialog(writeBookmarkActivity.items.size(), null, writeBookmarkActivity.activities, null, null, null);
    }

    public WriteBookmarkExportClick(WriteBookmarkActivity writeBookmarkActivity) {
        this.activity = writeBookmarkActivity;
    }
}
