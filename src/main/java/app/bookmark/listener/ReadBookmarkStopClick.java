/*
 * Click handler that starts voice listening through the reading bookmark screen's inputHelper.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadBookmarkStopClick implements View.OnClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        // inputHelper must be set before this click, or the call throws NullPointerException.
        this.activity.inputHelper.startListening();
    }

    public ReadBookmarkStopClick(ReadBookmarkActivity readBookmarkActivity) {
        this.activity = readBookmarkActivity;
    }
}
