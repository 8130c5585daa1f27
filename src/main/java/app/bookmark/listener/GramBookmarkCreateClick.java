/*
 * Click handler that starts a new voice input session on the grammar bookmark screen, emptying the
 * search field first.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

public final class GramBookmarkCreateClick implements View.OnClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        GramBookmarkActivity bookmarkActivity2 = this.activity;
        // Each click builds a new voice input object and stores it on the activity, replacing any
        // earlier one.
        bookmarkActivity2.voiceInput = bookmarkActivity2.ad.createVoiceInput(true, null);
        bookmarkActivity2.searchEdit.setText("");
        // voiceInput is assigned above before this call uses it, so the order of these steps must
        // stay.
        bookmarkActivity2.voiceInput.startListening();
    }

    public GramBookmarkCreateClick(GramBookmarkActivity bookmarkActivity2) {
        this.activity = bookmarkActivity2;
    }
}
