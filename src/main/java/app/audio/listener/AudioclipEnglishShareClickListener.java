package app.audio.listener;

import android.view.View;

import app.core.AppState;

/**
 * Click handler that shows a fixed search URL in the tab manager's page dialog, with a fixed
 * title; one shared INSTANCE serves every view, and nothing is recorded first.
 */
public final class AudioclipEnglishShareClickListener implements View.OnClickListener {
    public static final AudioclipEnglishShareClickListener INSTANCE = new AudioclipEnglishShareClickListener();

    @Override
    public final void onClick(View it) {
        int tabIndex = VocaFragment.TAB_INDEX;
        AppState.application.tabManager.showAuclPageDialog("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4", "네이버 오디오 클립");
    }
}
