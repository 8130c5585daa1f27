/*
 * Handles the footer's back-to-top button. It scrolls the list to the first row and adds one to
 * the stored lastnotelisten_ghlehr pass count, the value the footer label shows plus one.
 */
package app.notelist;

import android.view.View;

import app.audio.AppSettings;

import app.util.StringUtils;

public final class ResetProgressListener implements View.OnClickListener {
    public final NoteListenAdapter adapter;

    public ResetProgressListener(NoteListenAdapter listenAdapter) {
        this.adapter = listenAdapter;
    }

    @Override
    public final void onClick(final View v) {
        final NoteListenAdapter adapter = this.adapter;

        adapter.recycler.scrollToPosition(0);
        AppSettings prefs = adapter.prefs;
        int current = prefs.prefs.getInt("lastnotelisten_ghlehr", 0) + 1;
        StringUtils.putInt(prefs.prefs, "lastnotelisten_ghlehr", current);
    }
}
