/*
 * Each click records the stat key "Aucl-classic_" and then has the tab manager open a channel page
 * addressed by a fixed id, not a search query.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class VocaListFragmentClassicCardListener implements View.OnClickListener {
    /**
     * Holds no state, so a single shared instance is enough.
     */
    public static final VocaListFragmentClassicCardListener INSTANCE = new VocaListFragmentClassicCardListener();

    @Override
    public void onClick(View v) {
        AppState.application.tabManager.recordStat("Aucl-classic_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/channels/3313");
    }
}
