/*
 * Deletes one NoteReadAdapter item. It passes the item's mun to adapter.excludeWord, stops speech,
 * removes the item at the captured position, then rebinds the whole list.
 */
package app.notelist;

import android.view.View;

import app.core.AppState;

public final class ItemDeleteClickListener implements View.OnClickListener {
    public final NoteReadAdapter adapter;
    public final int position;

    public ItemDeleteClickListener(NoteReadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        NoteReadAdapter adapter = this.adapter;
        int position = this.position;
        // mun is read before remove(position), since the item cannot be reached through that index
        // afterwards.
        adapter.excludeWord(adapter.items.get(position).mun);
        AppState.application.stopSpeaking();
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }
}
