package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramBookmarkSlot14Click implements View.OnClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        GramBookmarkActivity activity = this.activity;
        // Slot 14 pairs with wordViews[14], so the array needs at least 15 entries; usage and
        // usageNote come from the current item.
        activity.toggleBookmark(14, activity.wordViews[14], (activity.items.get(AppState.currentIndex)).usage, (this.activity.items.get(AppState.currentIndex)).usageNote);
    }

    public GramBookmarkSlot14Click(GramBookmarkActivity bookmarkActivity2) {
        this.activity = bookmarkActivity2;
    }
}
