package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import static app.core.AppState.selectedIndex;

public final class WriteSlot12ClickListener implements View.OnClickListener {

    public final WriteBookmarkActivity activity;

    public WriteSlot12ClickListener(WriteBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WriteBookmarkActivity act = activity;
        // Slot index 12 pairs with the dan13/hae13 fields of the selected item, one index below
        // the field number.
        act.toggleBookmark(12, act.wordViews[12], act.items.get(selectedIndex).dan13, act.items.get(selectedIndex).hae13);
    }
}
