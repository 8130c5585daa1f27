/*
 * Click handler that only delegates to the activity's stopPlayback and ignores the clicked view.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenNClick implements View.OnClickListener {
    public final ListenBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        activity.stopPlayback();
    }

    public ListenNClick(ListenBookmarkActivity activity) {
        this.activity = activity;
    }
}
