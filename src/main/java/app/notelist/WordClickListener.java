/*
 * Handles a tap on the seventh word slot of a NoteReadAdapter row by passing that slot's view and
 * the row's dan7 and hae7 values to the adapter's toggleWord.
 */
package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WordClickListener implements View.OnClickListener {
    public final NoteReadAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public WordClickListener(NoteReadAdapter readAdapter, RecyclerView.ViewHolder viewHolder, int num) {
        this.adapter = readAdapter;
        this.holder = viewHolder;
        this.position = num;
    }

    @Override
    public final void onClick(final View v) {
        final NoteReadAdapter item = this.adapter;
        final RecyclerView.ViewHolder holder = this.holder;
        final int position = this.position;

        // Index 6 is the zero-based slot for dan7 and hae7. The holder must be a WordItemHolder,
        // or the cast throws ClassCastException.
        item.toggleWord(6, ((NoteReadAdapter.WordItemHolder) holder).wordViews[6],
                item.items.get(position).dan7,
                item.items.get(position).hae7);
    }
}
