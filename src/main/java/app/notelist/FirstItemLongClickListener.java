/*
 * Long-click handler that opens the web dictionary through adapter.tts for the dan4 field of the
 * item at the position captured when the listener was built.
 */
package app.notelist;

import android.view.View;

public final class FirstItemLongClickListener implements View.OnLongClickListener {
    public final NoteReadAdapter adapter;
    public final int position;

    public FirstItemLongClickListener(NoteReadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        NoteReadAdapter adapter = this.adapter;
        int position = this.position;
        adapter.tts.showWebDictionary(adapter.items.get(position).dan4);
        // Returning true consumes the long click, so no ordinary click follows.
        return true;
    }
}
