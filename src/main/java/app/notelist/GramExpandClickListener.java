/*
 * Per-row tap handler that opens or closes one grammar row's details, apart from the adapter-wide
 * expanded flag. It always clears the flow layout and stops speech first. If the details are GONE,
 * it refills them with the same gram and mun view pairs the adapter builds while binding, then
 * shows them. Otherwise it hides them.
 */
package app.notelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState;
import app.model.BookmarkRecord;

import java.util.Objects;

public final class GramExpandClickListener implements View.OnClickListener {
    public final GramDictAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public GramExpandClickListener(GramDictAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        GramDictAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        // Throws NullPointerException at once if the listener was built without an adapter.
        Objects.requireNonNull(adapter);
        GramDictAdapter.GramViewHolder holderTyped = (GramDictAdapter.GramViewHolder) holder;
        // Clearing before the visibility check means reopening never duplicates pairs, and closing
        // leaves the layout empty.
        holderTyped.flowLayout.removeAllViews();
        AppState.application.stopSpeaking();

        // Only GONE counts as closed; any other visibility, INVISIBLE included, leads to the
        // hiding branch.
        if (holderTyped.detailLayout.getVisibility() == View.GONE) {
            for (BookmarkRecord gram : adapter.grams) {
                if (adapter.words.get(position).text.equals(gram.gramKey)) {
                    View grammar = adapter.createGramView(gram.gram);
                    holderTyped.flowLayout.addView(grammar);
                    View example = adapter.createGramView(gram.mun + "\n");
                    holderTyped.flowLayout.addView(example);
                }
            }
            holderTyped.detailLayout.setVisibility(View.VISIBLE);
        } else {
            holderTyped.detailLayout.setVisibility(View.GONE);
        }
    }
}
