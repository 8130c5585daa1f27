/*
 * Handles a tap on the fifteenth word slot of a NoteReadAdapter row by passing that slot's view
 * and the row's dan15 and hae15 values to the adapter's toggleWord.
 */
package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailClickListener implements View.OnClickListener {
    public final NoteReadAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public DetailClickListener(NoteReadAdapter readAdapter, RecyclerView.ViewHolder viewHolder, int num) {
        this.adapter = readAdapter;
        this.holder = viewHolder;
        this.position = num;
    }

    @Override
    public final void onClick(final View v) {
        final NoteReadAdapter item = this.adapter;
        final RecyclerView.ViewHolder holder = this.holder;
        final int position = this.position;

        // Index 14 is the zero-based slot for dan15 and hae15. The holder must be a
        // WordItemHolder, or the cast throws ClassCastException.
        item.toggleWord(14, ((NoteReadAdapter.WordItemHolder) holder).wordViews[14],
                item.items.get(position).dan15,
                item.items.get(position).hae15);
    }
}
