/*
 * Tap handler for word slot 10 of a NoteReadAdapter row, which passes the slot number,
 * wordViews[10] and the row's dan11 and hae11 pair to owner.toggleWord.
 */
package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WordSlotClick10 implements View.OnClickListener {
    public final NoteReadAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public WordSlotClick10(NoteReadAdapter owner, RecyclerView.ViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Slots count from 0 and field suffixes from 1; a holder that is not a WordItemHolder
        // makes the cast throw.
        owner.toggleWord(10, ((NoteReadAdapter.WordItemHolder) holder).wordViews[10], owner.items.get(position).dan11, owner.items.get(position).hae11);
    }
}
