package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import static app.core.AppState.selectedIndex;

public final class GramSlot6ClickListener implements View.OnClickListener {

    public final GramBookmarkActivity activity;

    public GramSlot6ClickListener(GramBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GramBookmarkActivity act = activity;
        // Slot index 6 pairs with the dan7/hae7 fields of the selected item, one index below the
        // field number.
        act.toggleBookmark(6, act.wordViews[6], act.items.get(selectedIndex).dan7, act.items.get(selectedIndex).hae7);
    }
}
