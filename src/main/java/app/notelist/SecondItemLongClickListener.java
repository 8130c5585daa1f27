/*
 * Long-click handler that opens the web dictionary via adapter.tts for the dan2 field of the item
 * at the captured position. Returning true marks the long click as consumed.
 */
package app.notelist;

import android.view.View;

public final class SecondItemLongClickListener implements View.OnLongClickListener {
    public final NoteReadAdapter adapter;
    public final int position;

    public SecondItemLongClickListener(NoteReadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        NoteReadAdapter adapter = this.adapter;
        int position = this.position;
        adapter.tts.showWebDictionary(adapter.items.get(position).dan2);
        return true;
    }
}
