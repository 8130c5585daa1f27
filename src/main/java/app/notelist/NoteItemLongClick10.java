/*
 * Opens the owner's web dictionary for the dan11 word of the NoteReadAdapter row at the stored
 * position; returning true consumes the long press, so no click fires on release.
 */
package app.notelist;

import android.view.View;

public final class NoteItemLongClick10 implements View.OnLongClickListener {
    public final NoteReadAdapter owner;
    public final int position;

    public NoteItemLongClick10(NoteReadAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        owner.tts.showWebDictionary(owner.items.get(position).dan11);
        return true;
    }
}
