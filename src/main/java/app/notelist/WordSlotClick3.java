/*
 * Tap on word slot 3 of a NoteReadAdapter row calls owner.toggleWord with the slot number,
 * wordViews[3] and the row's dan4 and hae4 pair.
 */
package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WordSlotClick3 implements View.OnClickListener {
    public final NoteReadAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public WordSlotClick3(NoteReadAdapter owner, RecyclerView.ViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Zero-based slot 3 pairs with the one-based fields dan4 and hae4; the holder must be a
        // WordItemHolder.
        owner.toggleWord(3, ((NoteReadAdapter.WordItemHolder) holder).wordViews[3], owner.items.get(position).dan4, owner.items.get(position).hae4);
    }
}
