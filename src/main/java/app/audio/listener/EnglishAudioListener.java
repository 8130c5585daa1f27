/*
 * Handles a click by asking the shared tab manager to show a dialog for an audio-channel search
 * page, titled with the same label as AudioStudioListener.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class EnglishAudioListener implements View.OnClickListener {

    public static final EnglishAudioListener INSTANCE = new EnglishAudioListener();

    @Override
    public final void onClick(View view) {
        // 영어 (인디오디오클립 검색 페이지)
        int i = GongFragment.tabIndex;
        // No stat is recorded. EnglishAudioTrackListener opens this same URL directly and logs a
        // tag.
        AppState.application.tabManager.showAuclPageDialog("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4", "네이버 오디오 클립");
    }
}
