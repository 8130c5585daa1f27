/*
 * Handles a click by logging a statistics tag and opening an audio-channel search page through the
 * shared tab manager.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class FrenchAudioListener implements View.OnClickListener {

    public static final FrenchAudioListener INSTANCE = new FrenchAudioListener();

    @Override
    public final void onClick(View view) {
        int i = AudioTabFragment.TAB_INDEX;
        // The tag is recorded first, so it is logged before openUrl runs and before anything
        // openUrl might throw.
        AppState.application.tabManager.recordStat("Aucl-france_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%ED%94%84%EB%9E%91%EC%8A%A4%EC%96%B4");
    }
}
