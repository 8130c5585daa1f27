/*
 * Click handler that reads the current entry's mun text aloud through the application's English
 * speech engine.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

import java.util.Objects;

public final class ReadBookmarkSpeakListener implements View.OnClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // Throws NullPointerException at once if the listener was built without an activity.
        Objects.requireNonNull(activity);
        // The entry is chosen by AppState.currentIndex and spoken with mode 0, no parameters and
        // no utterance id.
        AppState.application.tabManager.englishTts.speak(activity.entries.get(AppState.currentIndex).mun, 0, null, null);
    }

    public ReadBookmarkSpeakListener(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
