/*
 * Shared stateless handler that records its own statistic tag and then opens an audio-clip channel
 * search URL; it differs from AudioClipListener only in the tag and the search keyword.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class GermanAudioClipListener implements View.OnClickListener {
    public static final GermanAudioClipListener INSTANCE = new GermanAudioClipListener();

    @Override
    public final void onClick(View v) {
        int idx = AudioTabFragment.TAB_INDEX;
        AppState.application.tabManager.recordStat("Aucl-dok_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EB%8F%85%EC%9D%BC%EC%96%B4");
    }
}
