/*
 * Click handler on the writing bookmark screen that toggles bookmark slot 13, backed by
 * wordViews[13] and the current item's dan14 and hae14.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

public final class WriteBookmarkSlot13Click implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        // The field suffix is the slot plus one: 13 maps to dan14 and hae14. wordViews needs at
        // least 14 entries, and AppState.writeIndex must be within items.
        activity.toggleBookmark(13, activity.wordViews[13], (activity.items.get(AppState.writeIndex)).dan14, (this.activity.items.get(AppState.writeIndex)).hae14);
    }

    public WriteBookmarkSlot13Click(WriteBookmarkActivity writeBookmarkActivity) {
        this.activity = writeBookmarkActivity;
    }
}
