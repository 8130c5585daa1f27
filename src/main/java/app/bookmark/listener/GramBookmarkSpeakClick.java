/*
 * Click handler on the grammar bookmark screen that reads the current item's mun text aloud.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import app.core.AppState;

public final class GramBookmarkSpeakClick implements View.OnClickListener {
    public final GramBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        GramBookmarkActivity gramBookmarkActivity = this.activity;
        // Speaks the current item's word; items must hold an entry at AppState.index.
        AppState.application.tabManager.englishTts.speak((gramBookmarkActivity.items.get(AppState.index)).mun, 0, null, null);
    }

    public GramBookmarkSpeakClick(GramBookmarkActivity bookmarkActivity2) {
        this.activity = bookmarkActivity2;
    }
}
