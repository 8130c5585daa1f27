/*
 * Tap handler for slot 11: it sends owner.toggleWord the slot number, the holder's wordViews[11]
 * and the row's dan12 and hae12 values.
 */
package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WordSlotClick11 implements View.OnClickListener {
    public final NoteReadAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public WordSlotClick11(NoteReadAdapter owner, RecyclerView.ViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The row is read from owner.items by the position captured at construction, while the
        // view comes from the holder.
        owner.toggleWord(11, ((NoteReadAdapter.WordItemHolder) holder).wordViews[11], owner.items.get(position).dan12, owner.items.get(position).hae12);
    }
}
