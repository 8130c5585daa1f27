/*
 * Click handler that starts a new voice input session on the writing bookmark screen, emptying its
 * dictionary field first.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteBookmarkCreateClick implements View.OnClickListener {
    public final WriteBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity writeBookmarkActivity = this.activity;
        // Each click builds a new voice input object through dialogHelper and stores it on the
        // activity, replacing any earlier one.
        writeBookmarkActivity.voiceInput = writeBookmarkActivity.dialogHelper.createVoiceInput(true, null);
        writeBookmarkActivity.dictEdit.setText("");
        // voiceInput is assigned above before this call uses it, so these steps must stay in this
        // order.
        writeBookmarkActivity.voiceInput.startListening();
    }

    public WriteBookmarkCreateClick(WriteBookmarkActivity writeBookmarkActivity) {
        this.activity = writeBookmarkActivity;
    }
}
