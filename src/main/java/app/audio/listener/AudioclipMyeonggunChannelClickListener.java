/*
 * Click handler that records a usage stat and then opens a fixed channel URL; the single shared
 * INSTANCE serves every view attached to it.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class AudioclipMyeonggunChannelClickListener implements View.OnClickListener {
    public static final AudioclipMyeonggunChannelClickListener INSTANCE = new AudioclipMyeonggunChannelClickListener();

    @Override
    public final void onClick(View v) {
        int tabIndex = AudioTabFragment.TAB_INDEX;
        // The stat is logged first, with an empty second value, then the URL opens.
        AppState.application.tabManager.recordStat("Aucl-myeongun_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/channels/3273");
    }
}
