/*
 * Tap handler that calls adapter.toggleWord with bit 1 << 1 (value 2), holder.wordViews[2], and
 * the dan3 and hae3 fields of the item at the captured position. Sibling listeners pass other
 * powers of two, view indexes and field pairs.
 */
package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class PrimaryActionClickListener implements View.OnClickListener {
    public final NoteReadAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public PrimaryActionClickListener(NoteReadAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        NoteReadAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        Objects.requireNonNull(adapter);
        // The holder must be a NoteReadAdapter.WordItemHolder, or the cast throws
        // ClassCastException; the item is read at click time from adapter.items.
        adapter.toggleWord(1 << 1, ((NoteReadAdapter.WordItemHolder) holder).wordViews[2], adapter.items.get(position).dan3, adapter.items.get(position).hae3);
    }
}
