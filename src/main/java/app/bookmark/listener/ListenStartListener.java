/*
 * Click handler that starts voice input: it makes a new callback from audioHelper, clears the
 * dictation field, then starts listening.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenStartListener implements View.OnClickListener {
    public final ListenBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ListenBookmarkActivity activity = this.activity;
        // A new callback is made on each tap and stored on the activity, replacing the earlier
        // one.
        activity.ttsCallback = activity.audioHelper.createVoiceInput(true, null);
        activity.dictInput.setText("");
        activity.ttsCallback.startListening();
    }

    public ListenStartListener(ListenBookmarkActivity activity) {
        this.activity = activity;
    }
}
