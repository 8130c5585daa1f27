/*
 * Shared stateless handler that records an Italian-category statistic tag and then opens an
 * audio-clip channel search URL with its own keyword, in the same order as the other clip
 * listeners.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class ItalyAudioClipListener implements View.OnClickListener {
    public static final ItalyAudioClipListener INSTANCE = new ItalyAudioClipListener();

    @Override
    public final void onClick(View v) {
        int idx = AudioTabFragment.TAB_INDEX;
        AppState.application.tabManager.recordStat("Aucl-italy_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%9D%B4%ED%83%88%EB%A6%AC%EC%95%84%EC%96%B4");
    }
}
