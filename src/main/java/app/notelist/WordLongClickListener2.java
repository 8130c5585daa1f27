/*
 * A long press opens the dictionary for dan9 of the item at the position captured when the
 * listener was created.
 */
package app.notelist;

import android.view.View;

public final class WordLongClickListener2 implements View.OnLongClickListener {
    public final NoteReadAdapter adapter;
    public final int position;

    @Override
    public final boolean onLongClick(View view) {
        NoteReadAdapter noteReadAdapter = this.adapter;
        noteReadAdapter.tts.showWebDictionary(noteReadAdapter.items.get(this.position).dan9);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    public WordLongClickListener2(NoteReadAdapter noteReadAdapter, int i) {
        this.adapter = noteReadAdapter;
        this.position = i;
    }
}
