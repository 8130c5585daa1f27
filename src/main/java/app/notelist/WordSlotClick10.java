package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click handler for word slot 10; its slot index, view and fields must all match slot 10.
 */
public final class WordSlotClick10 implements View.OnClickListener {
    public final NoteReadAdapter owner;
    public final RecyclerView.a0 holder;
    public final int position;

    public WordSlotClick10(NoteReadAdapter owner, RecyclerView.a0 holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        owner.onSlotClick(10, ((NoteReadAdapter.ItemHolder) holder).slots[10], owner.items.get(position).word10, owner.items.get(position).meaning10);
    }
}
