/*
 * Handles a click by recording a statistics tag and then opening a fixed audio-channel search
 * page, both through the tab manager shared in AppState.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class AdministrationAudioListener implements View.OnClickListener {

    public static final AdministrationAudioListener INSTANCE = new AdministrationAudioListener();

    @Override
    public final void onClick(View view) {
        // 행정학 (인디오디오클립 검색 페이지)
        int i = GongFragment.tabIndex;
        // CivilServiceAudioListener opens the same URL, so this stat tag is the only thing that
        // tells the two clicks apart.
        AppState.application.tabManager.recordStat("Aucl-행정학_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EA%B3%B5%EB%AC%B4%EC%9B%90");
    }
}
