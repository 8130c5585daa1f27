/*
 * Shared stateless handler that records its own statistic tag and then opens an audio-clip channel
 * search URL, following the same record-then-open order as the other keyword-search listeners.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class JapanAudioClipListener implements View.OnClickListener {
    public static final JapanAudioClipListener INSTANCE = new JapanAudioClipListener();

    @Override
    public final void onClick(View v) {
        int idx = AudioTabFragment.TAB_INDEX;
        AppState.application.tabManager.recordStat("Aucl-japan_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%9D%BC%EB%B3%B8%EC%96%B4");
    }
}
