/*
 * Long-click handler for word slot 4 that opens the web dictionary for the item's dan5 through the
 * adapter's tts helper.
 */
package app.notelist;

import android.view.View;

public final class Word4LongClickListener implements View.OnLongClickListener {
    public final NoteReadAdapter adapter;
    public final int position;

    public Word4LongClickListener(NoteReadAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        NoteReadAdapter adapter = this.adapter;
        int i = this.position;
        adapter.tts.showWebDictionary(adapter.items.get(i).dan5);
        // Returning true consumes the long press, so no click is delivered for it.
        return true;
    }

}
