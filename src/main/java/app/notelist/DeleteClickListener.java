/*
 * When clicked, excludes the word at the position captured at bind time, drops that item from the
 * adapter's notes list and redraws the whole list.
 */
package app.notelist;

import android.view.View;

import app.core.AppState;

public final class DeleteClickListener implements View.OnClickListener {
    public final NoteListenAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        NoteListenAdapter noteListenAdapter = this.adapter;
        int i = this.position;
        AppState.application.doNothing();
        // The word is read and excluded before removal, because after remove(i) index i refers to
        // the next note.
        noteListenAdapter.excludeWord(noteListenAdapter.notes.get(i).mun);
        noteListenAdapter.notes.remove(i);
        noteListenAdapter.notifyDataSetChanged();
    }

    public DeleteClickListener(NoteListenAdapter noteListenAdapter, int i) {
        this.adapter = noteListenAdapter;
        this.position = i;
    }
}
