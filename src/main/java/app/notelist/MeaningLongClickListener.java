/*
 * On a long press, opens the adapter's web dictionary lookup for the row's dan6 value.
 */
package app.notelist;

import android.view.View;

public final class MeaningLongClickListener implements View.OnLongClickListener {
    public final NoteReadAdapter adapter;
    public final int position;

    public MeaningLongClickListener(NoteReadAdapter readAdapter, int num) {
        this.adapter = readAdapter;
        this.position = num;
    }

    @Override
    public final boolean onLongClick(final View itemView) {
        NoteReadAdapter readAdapter = this.adapter;
        int position = this.position;

        readAdapter.tts.showWebDictionary(readAdapter.items.get(position).dan6);
        // Returning true consumes the long press, so no click fires when the finger lifts.
        return true;
    }
}
