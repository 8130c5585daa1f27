package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

/**
 * Click handler that starts speech recognition on the listening bookmark screen.
 */
public final class ListenBookmarkStopClick implements View.OnClickListener {
    public final ListenBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        // speechRecognizer must be set before this click, or the call throws NullPointerException.
        this.activity.speechRecognizer.startListening();
    }

    public ListenBookmarkStopClick(ListenBookmarkActivity listenBookmarkActivity) {
        this.activity = listenBookmarkActivity;
    }
}
