/*
 * Opens a fixed audio-clip search page through the main activity's tab manager dialog. The click
 * view is ignored, so the one shared instance serves every view.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class AsmrClickListener implements View.OnClickListener {
    public static final AsmrClickListener INSTANCE = new AsmrClickListener();

    @Override
    public void onClick(View v) {
        // Uses a shorter search keyword than the English search listeners; no stat is recorded for
        // this click.
        AppState.application.tabManager.showAuclPageDialog("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4", "네이버 오디오 클립");
    }
}
