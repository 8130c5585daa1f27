/*
 * Handles a click by asking the shared tab manager to show a dialog for an audio-channel search
 * page.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class AudioStudioListener implements View.OnClickListener {

    public static final AudioStudioListener INSTANCE = new AudioStudioListener();

    @Override
    public final void onClick(View view) {
        // 오디오클립 채널 검색 페이지
        int i = GongFragment.tabIndex;
        // The URL and the dialog title go to showAuclPageDialog instead of being opened directly,
        // and no stat is recorded here.
        AppState.application.tabManager.showAuclPageDialog("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4", "네이버 오디오 클립");
    }
}
