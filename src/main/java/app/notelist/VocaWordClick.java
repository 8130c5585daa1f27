/*
 * Handles a tap on a vocabulary row: while auto-play is stopped, it speaks that row's word and
 * meaning through VocaListAdapter.speak. It also reveals a hidden meaning, which stays visible
 * until the row is bound again.
 */
package app.notelist;

import android.view.View;

import app.core.AppState;

public class VocaWordClick implements View.OnClickListener{
    public final VocaListAdapter.WordHolder holder;
    private final VocaListAdapter adapter;

    public VocaWordClick(VocaListAdapter.WordHolder holder, VocaListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        AppState.application.doNothing();
        if(adapter.stopped) VocaListAdapter.speak(adapter, adapter.words.get(this.holder.getAdapterPosition()), adapter.meanings.get(this.holder.getAdapterPosition()));
        if(this.holder.hanText.getVisibility() == View.INVISIBLE) {
            this.holder.hanText.setVisibility(View.VISIBLE);
        }
    }
}
