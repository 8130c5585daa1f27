/*
 * Shared stateless click listener that asks the application's tab manager to show a page dialog
 * for a fixed search address with a fixed title.
 */
package app.audio.callback;

import android.view.View;

import app.core.AppState;

public final class OpenNaverClipListener implements View.OnClickListener {
    public static final OpenNaverClipListener INSTANCE = new OpenNaverClipListener();

    public final void onClick(View it) {
        AppState.application.tabManager.showAuclPageDialog("https://audioclip.naver.com/search/channels?keyword=example-channel", "네이버 오디오 클립");
    }
}
