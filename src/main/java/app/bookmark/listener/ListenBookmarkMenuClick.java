/*
 * Click handler that stops the listening bookmark screen's playback by delegating to its
 * stopPlayback method.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenBookmarkMenuClick implements View.OnClickListener {

    public final ListenBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.stopPlayback();
    }

    public ListenBookmarkMenuClick(ListenBookmarkActivity listenBookmarkActivity) {
        this.activity = listenBookmarkActivity;
    }
}
