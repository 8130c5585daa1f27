package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteBookmarkSlot4Click implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        // Slot 4 must match wordViews[4]; the field and its note are both read from the item at
        // AppState.writeIndex.
        activity.toggleBookmark(4, activity.wordViews[4], (activity.items.get(AppState.writeIndex)).dan5, (this.activity.items.get(AppState.writeIndex)).hae5);
    }

    public WriteBookmarkSlot4Click(WriteBookmarkActivity writeBookmarkActivity) {
        this.activity = writeBookmarkActivity;
    }
}
