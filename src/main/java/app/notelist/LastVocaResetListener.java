/*
 * Scrolls the vocabulary list back to the top. It then adds one to an integer preference whose key
 * combines "lastvoca_ghlehr" with fragment.currentId, so each id keeps its own counter; a stored 2
 * becomes 3.
 */
package app.notelist;

import android.view.View;

import app.util.StringUtils;

public final class LastVocaResetListener implements View.OnClickListener {
    public final VocaListAdapter fragment;

    public LastVocaResetListener(VocaListAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VocaListAdapter fragment = this.fragment;
        fragment.recyclerView.scrollToPosition(0);
        fragment.prefs.setInt(StringUtils.newBuilder("lastvoca_ghlehr").append(fragment.currentId).toString(), (fragment.prefs.getInt(StringUtils.newBuilder("lastvoca_ghlehr").append(fragment.currentId).toString()) + 1));
    }
}
