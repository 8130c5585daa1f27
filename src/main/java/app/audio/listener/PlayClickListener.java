/*
 * Opens a fixed audio-clip channel page through the tab manager's confirmation dialog; a single
 * shared instance is reused for every view.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class PlayClickListener implements View.OnClickListener {
    public static final PlayClickListener INSTANCE = new PlayClickListener();

    @Override
    public void onClick(View v) {
        // Opens a fixed channel page rather than a search, through the page dialog.
        AppState.application.tabManager.showAuclPageDialog("https://audioclip.naver.com/channels/4755", "네이버 오디오 클립");
    }
}
