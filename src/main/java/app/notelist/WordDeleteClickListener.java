/*
 * Deletes one vocabulary entry at the captured position. It stops speech, passes the word to
 * fragment.excludeWord, removes that index from both words and meanings, then rebinds all rows.
 */
package app.notelist;

import android.view.View;

import app.core.AppState;

import java.util.Objects;

public final class WordDeleteClickListener implements View.OnClickListener {
    public final VocaListAdapter fragment;
    public final int position;

    public WordDeleteClickListener(VocaListAdapter fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        VocaListAdapter fragment = this.fragment;
        int position = this.position;
        Objects.requireNonNull(fragment);
        AppState.application.stopSpeaking();

        // The word is read before removal, while the index still points at it.
        fragment.excludeWord(fragment.words.get(position));
        fragment.words.remove(position);
        // words and meanings are parallel lists; removing from only one would pair every later
        // word with the wrong meaning.
        fragment.meanings.remove(position);
        fragment.notifyDataSetChanged();
    }
}
