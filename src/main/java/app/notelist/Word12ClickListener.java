/*
 * Click handler for word slot 12 of a note reader row, passing toggleWord that slot's view and the
 * dan13 and hae13 values of the item at the captured position.
 */
package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class Word12ClickListener implements View.OnClickListener {
    public final NoteReadAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public Word12ClickListener(NoteReadAdapter adapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.adapter = adapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        NoteReadAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        int i = this.position;
        // Slot index 12 pairs with fields numbered 13; the cast fails for holders that are not
        // WordItemHolder.
        NoteReadAdapter.WordItemHolder wordHolder = (NoteReadAdapter.WordItemHolder) viewHolder;
        Objects.requireNonNull(adapter);
        adapter.toggleWord(12, wordHolder.wordViews[12], adapter.items.get(i).dan13, adapter.items.get(i).hae13);
    }
}
