/*
 * Shared stateless handler that passes a fixed audio-clip search URL with its own keyword, plus a
 * fixed title, to the tab manager's page dialog; it records no statistic.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class MusicClipListener implements View.OnClickListener {
    public static final MusicClipListener INSTANCE = new MusicClipListener();

    @Override
    public final void onClick(View v) {
        int category = ReadFragment.tabIndex;
        AppState.application.tabManager.showAuclPageDialog("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%9D%8C%EC%95%85", "네이버 오디오 클립");
    }
}
