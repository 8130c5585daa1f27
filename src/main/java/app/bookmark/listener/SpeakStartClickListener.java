/*
 * Builds a fresh voice input from dialogHelper when clicked and stores it in recognitionListener.
 * It then clears dictInput and starts listening on that new input.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class SpeakStartClickListener implements View.OnClickListener {

    public final SpeakBookmarkActivity activity;

    public SpeakStartClickListener(SpeakBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SpeakBookmarkActivity act = activity;
        // A new input replaces the stored one on every click, so listening always starts on the
        // one just created.
        act.recognitionListener = act.dialogHelper.createVoiceInput(true, null);
        // The field is cleared before listening starts.
        act.dictInput.setText("");
        act.recognitionListener.startListening();
    }
}
