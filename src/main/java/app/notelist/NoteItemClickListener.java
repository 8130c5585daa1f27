/*
 * Reacts to a tap on a listening-note row. While the loop is paused it stops app-wide media
 * players. When the autoplay-volume flag is off it prepares the tapped note's audio. It also
 * reveals a hidden meaning line.
 */
package app.notelist;

import android.view.View;

import app.core.AppState;

public class NoteItemClickListener implements View.OnClickListener {
    public final NoteListenAdapter.NoteViewHolder holder;

    @Override
    public void onClick(View v) {
        if (this.holder.adapter().paused) {
            AppState.application.stopMediaPlayers();
        }

        if (!holder.adapter().autoPlayVol) {
            holder.adapter().playNote(holder.getAdapterPosition());
        }

        // 4 is View.INVISIBLE, the state binding sets when meaningTrans hides the meaning.
        if (holder.hanText.getVisibility() == 4) {
            holder.hanText.setVisibility(View.VISIBLE);
        }
    }

    public NoteItemClickListener(NoteListenAdapter.NoteViewHolder holder, NoteListenAdapter adapter) {
        this.holder = holder;
    }
}
