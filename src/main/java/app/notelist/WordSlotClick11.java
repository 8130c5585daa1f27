package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click handler for word slot 11; its slot index, view and fields must all match slot 11.
 */
public final class WordSlotClick11 implements View.OnClickListener {
    public final NoteReadAdapter owner;
    public final RecyclerView.a0 holder;
    public final int position;

    public WordSlotClick11(NoteReadAdapter owner, RecyclerView.a0 holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        owner.onSlotClick(11, ((NoteReadAdapter.ItemHolder) holder).slots[11], owner.items.get(position).word11, owner.items.get(position).meaning11);
    }
}
