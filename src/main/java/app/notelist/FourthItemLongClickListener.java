/*
 * Long-click handler that looks up the dan1 field of the item at the captured position in the web
 * dictionary via adapter.tts. It returns true so the event goes no further.
 */
package app.notelist;

import android.view.View;

public final class FourthItemLongClickListener implements View.OnLongClickListener {
    public final NoteReadAdapter adapter;
    public final int position;

    public FourthItemLongClickListener(NoteReadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        NoteReadAdapter adapter = this.adapter;
        int position = this.position;
        adapter.tts.showWebDictionary(adapter.items.get(position).dan1);
        return true;
    }
}
