/*
 * Click handler that reads the current item's mun text aloud through the application's English
 * speech engine.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;

import java.util.Objects;

public final class WriteBookmarkSpeakListener implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        // Throws NullPointerException at once if the listener was built without an activity.
        Objects.requireNonNull(activity);
        // The item is chosen by AppState.writeIndex and spoken with mode 0, no parameters and no
        // utterance id.
        AppState.application.tabManager.englishTts.speak(activity.items.get(AppState.writeIndex).mun, 0, null, null);
    }

    public WriteBookmarkSpeakListener(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
