/*
 * Tap handler that calls adapter.toggleWord with bit 1 << 2 (value 4), holder.wordViews[4], and
 * the dan5 and hae5 fields of the item at the captured position.
 */
package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class TertiaryActionClickListener implements View.OnClickListener {
    public final NoteReadAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public TertiaryActionClickListener(NoteReadAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        NoteReadAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        // A null adapter fails here with NullPointerException.
        Objects.requireNonNull(adapter);
        // The holder cast throws ClassCastException unless it is a WordItemHolder; the item is
        // fetched from adapter.items at click time.
        adapter.toggleWord(1 << 2, ((NoteReadAdapter.WordItemHolder) holder).wordViews[4], adapter.items.get(position).dan5, adapter.items.get(position).hae5);
    }
}
