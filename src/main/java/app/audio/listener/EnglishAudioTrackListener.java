/*
 * Handles a click by logging a statistics tag and then opening an audio-channel search page
 * through the shared tab manager.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class EnglishAudioTrackListener implements View.OnClickListener {

    public static final EnglishAudioTrackListener INSTANCE = new EnglishAudioTrackListener();

    @Override
    public final void onClick(View view) {
        int i = AudioTabFragment.TAB_INDEX;
        // Logged before openUrl. The URL is the one EnglishAudioListener shows in a dialog, but
        // here it opens with no dialog.
        AppState.application.tabManager.recordStat("Aucl-voqiuz_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4");
    }
}
