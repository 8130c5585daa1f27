/*
 * Opens the Mun9 activity from GramFragment only when the fragment's DialogHelper reports a
 * network. It then shows the shared ad display if one exists, even when the activity was not
 * started.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.mungram.Mun9;

public final class Mun9ClickListener implements View.OnClickListener {
    public final GramFragment fragment;

    public Mun9ClickListener(GramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GramFragment fragment = this.fragment;
        if (fragment.player.checkNetwork()) {
            fragment.startActivity(new Intent(fragment.getActivity(), Mun9.class));
        }
        if (AppState.application.adDisplay != null)
            AppState.application.adDisplay.show();
    }
}
