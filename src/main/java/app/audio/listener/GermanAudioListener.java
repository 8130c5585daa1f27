/*
 * Handles a click by logging a statistics tag and then opening an audio-channel search page
 * through the shared tab manager.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class GermanAudioListener implements View.OnClickListener {

    public static final GermanAudioListener INSTANCE = new GermanAudioListener();

    @Override
    public final void onClick(View view) {
        // 독일어 (인디오디오클립 검색 페이지)
        int i = AudioTabFragment.TAB_INDEX;
        // Recording comes first, so the tag is already logged when openUrl runs, whatever openUrl
        // does afterwards.
        AppState.application.tabManager.recordStat("Aucl-dok_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EB%8F%85%EC%9D%BC%EC%96%B4");
    }
}
