/*
 * Forwards a tap on word slot 5 to owner.toggleWord with the slot number, the holder's
 * wordViews[5] and the row's dan6 and hae6 values.
 */
package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WordSlotClick5 implements View.OnClickListener {
    public final NoteReadAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public WordSlotClick5(NoteReadAdapter owner, RecyclerView.ViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The slot index and the array index must both be 5, matching field suffix 6, or another
        // word's view would toggle.
        owner.toggleWord(5, ((NoteReadAdapter.WordItemHolder) holder).wordViews[5], owner.items.get(position).dan6, owner.items.get(position).hae6);
    }
}
