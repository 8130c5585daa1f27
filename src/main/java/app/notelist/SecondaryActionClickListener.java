/*
 * Tap handler that calls adapter.toggleWord with bit 1 << 3 (value 8), holder.wordViews[8], and
 * the dan9 and hae9 fields of the item at the captured position.
 */
package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class SecondaryActionClickListener implements View.OnClickListener {
    public final NoteReadAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public SecondaryActionClickListener(NoteReadAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        NoteReadAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        // A null adapter throws NullPointerException here, before any view work.
        Objects.requireNonNull(adapter);
        // The holder must be a WordItemHolder with at least nine wordViews; the cast or the index
        // otherwise throws.
        adapter.toggleWord(1 << 3, ((NoteReadAdapter.WordItemHolder) holder).wordViews[8], adapter.items.get(position).dan9, adapter.items.get(position).hae9);
    }
}
