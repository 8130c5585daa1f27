/*
 * Handles a click by recording a statistics tag and then opening an audio-channel search page
 * through the tab manager shared in AppState.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class VietnameseAudioListener implements View.OnClickListener {

    public static final VietnameseAudioListener INSTANCE = new VietnameseAudioListener();

    @Override
    public final void onClick(View view) {
        // 베트남어 (인디오디오클립 검색 페이지)
        int i = AudioTabFragment.TAB_INDEX;
        // The tag is logged before the page opens, so it is recorded even when the open does not
        // succeed later.
        AppState.application.tabManager.recordStat("Aucl-vietnam_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EB%B2%A0%ED%8A%B8%EB%82%A8%EC%96%B4");
    }
}
