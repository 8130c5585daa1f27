/*
 * Shared stateless handler that behaves the same as EnglishClipAltListener: it hands the same URL
 * and dialog title to the tab manager's page dialog, and records no statistic.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class EnglishClipLinkListener implements View.OnClickListener {
    public static final EnglishClipLinkListener INSTANCE = new EnglishClipLinkListener();

    @Override
    public final void onClick(View v) {
        int category = GongFragment.tabIndex;
        AppState.application.tabManager.showAuclPageDialog("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4", "네이버 오디오 클립");
    }
}
