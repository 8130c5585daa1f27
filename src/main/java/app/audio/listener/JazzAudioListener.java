/*
 * Handles a click by logging a statistics tag and opening one fixed channel page through the
 * shared tab manager.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class JazzAudioListener implements View.OnClickListener {

    public static final JazzAudioListener INSTANCE = new JazzAudioListener();

    @Override
    public final void onClick(View view) {
        int i = AudioTabFragment.TAB_INDEX;
        AppState.application.tabManager.recordStat("Aucl-jazz_", "");
        // Unlike the sibling listeners, this opens a specific channel by its numeric path rather
        // than a keyword search.
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/channels/3295");
    }
}
