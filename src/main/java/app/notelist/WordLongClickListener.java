/*
 * On a long press of a word, opens the adapter's web dictionary lookup for the row's dan12 value.
 */
package app.notelist;

import android.view.View;

public final class WordLongClickListener implements View.OnLongClickListener {
    public final NoteReadAdapter adapter;
    public final int position;

    public WordLongClickListener(NoteReadAdapter readAdapter, int num) {
        this.adapter = readAdapter;
        this.position = num;
    }

    @Override
    public final boolean onLongClick(final View v) {
        final NoteReadAdapter dialogAdapter = this.adapter;
        final int position = this.position;

        dialogAdapter.tts.showWebDictionary(dialogAdapter.items.get(position).dan12);
        // Returning true consumes the long press, so no click fires afterwards.
        return true;
    }
}
