/*
 * Click handler that replaces dictionaryHelper with a new voice input from
 * viewHelper.createVoiceInput(true, null), empties searchEdit and starts listening.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadStartClick implements View.OnClickListener {
    public final ReadBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // A new helper is built on every tap, so the field holds the one from the latest click.
        activity.dictionaryHelper = activity.viewHelper.createVoiceInput(true, null);
        activity.searchEdit.setText("");
        // Listening starts only after searchEdit has been cleared.
        activity.dictionaryHelper.startListening();
    }

    public ReadStartClick(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
