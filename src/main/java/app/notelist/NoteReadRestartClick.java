/*
 * Restart button for the note-reading list: it scrolls back to the first row and adds one to the
 * stored lastnoteread_ghlehr counter, which reads as 0 when absent, so the first press stores 1.
 */
package app.notelist;

import android.view.View;

import app.audio.AppSettings;

import app.util.StringUtils;

public final class NoteReadRestartClick implements View.OnClickListener {
    public final NoteReadAdapter owner;

    public NoteReadRestartClick(NoteReadAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.recyclerView.scrollToPosition(0);
        AppSettings settings = owner.prefs;
        int readCount = settings.prefs.getInt("lastnoteread_ghlehr", 0) + 1;
        StringUtils.putInt(settings.prefs, "lastnoteread_ghlehr", readCount);
    }
}
