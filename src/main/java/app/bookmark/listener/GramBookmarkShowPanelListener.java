/*
 * Click handler that hands every tap to the owning GramBookmarkActivity's searchDictionary,
 * whichever view was clicked.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

public final class GramBookmarkShowPanelListener implements View.OnClickListener {
    /**
     * Activity whose dictionary search each tap starts.
     */
    public final GramBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        activity.searchDictionary();
    }

    public GramBookmarkShowPanelListener(GramBookmarkActivity activity) {
        this.activity = activity;
    }
}
