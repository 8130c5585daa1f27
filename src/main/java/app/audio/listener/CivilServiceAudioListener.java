/*
 * Handles a click by recording a statistics tag and opening an audio-channel search page through
 * the shared tab manager.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class CivilServiceAudioListener implements View.OnClickListener {

    public static final CivilServiceAudioListener INSTANCE = new CivilServiceAudioListener();

    @Override
    public final void onClick(View view) {
        // 형법 (인디오디오클립 검색 페이지)
        int i = GongFragment.tabIndex;
        // The stat is logged before the page opens. The URL matches AdministrationAudioListener's,
        // so only this tag separates them.
        AppState.application.tabManager.recordStat("Aucl-형법_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EA%B3%B5%EB%AC%B4%EC%9B%90");
    }
}
