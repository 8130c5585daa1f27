/*
 * Handles taps on GramFragment's grammar-dictionary image by starting DictGramActivity only when
 * the fragment's DialogHelper reports a network. It then shows the app-wide ad display whether or
 * not the activity opened.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.note_dict.DictGramActivity;

import app.core.AppState;

public final class DictGramClickListener implements View.OnClickListener {
    public final GramFragment fragment;

    public DictGramClickListener(GramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GramFragment fragment = this.fragment;
        // GramFragment.onCreateView assigns player before it attaches this listener, so player is
        // set by the time a click can arrive.
        if (fragment.player.checkNetwork()) {
            fragment.startActivity(new Intent(fragment.getActivity(), DictGramActivity.class));
        }

        if (AppState.application.adDisplay != null)
            AppState.application.adDisplay.show();
    }
}
