/*
 * Click handler that records a usage stat and then opens a fixed channel URL; one shared INSTANCE
 * serves every view using it.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class AudioclipIndieChannelClickListener implements View.OnClickListener {
    public static final AudioclipIndieChannelClickListener INSTANCE = new AudioclipIndieChannelClickListener();

    @Override
    public final void onClick(View v) {
        int tabIndex = AudioTabFragment.TAB_INDEX;
        // The stat is logged first, with an empty second value, and only then is the URL opened.
        AppState.application.tabManager.recordStat("Aucl-indi_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/channels/3861");
    }
}
