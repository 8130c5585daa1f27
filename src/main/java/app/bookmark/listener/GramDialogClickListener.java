/*
 * Starts speech listening through the activity's speechHelper on every click, whatever view fired
 * the event.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

public final class GramDialogClickListener implements View.OnClickListener {

    public final GramBookmarkActivity activity;

    public GramDialogClickListener(GramBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.speechHelper.startListening();
    }
}
