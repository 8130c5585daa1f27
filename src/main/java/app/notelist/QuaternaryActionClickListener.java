/*
 * Tap handler that calls adapter.toggleWord with bit 1 << 0 (value 1), holder.wordViews[1], and
 * the dan2 and hae2 fields of the item at the captured position.
 */
package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class QuaternaryActionClickListener implements View.OnClickListener {
    public final NoteReadAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public QuaternaryActionClickListener(NoteReadAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        NoteReadAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        // Throws NullPointerException immediately if no adapter was given.
        Objects.requireNonNull(adapter);
        // The holder cast fails with ClassCastException unless it is a WordItemHolder; the item is
        // looked up when tapped.
        adapter.toggleWord(1 << 0, ((NoteReadAdapter.WordItemHolder) holder).wordViews[1], adapter.items.get(position).dan2, adapter.items.get(position).hae2);
    }
}
