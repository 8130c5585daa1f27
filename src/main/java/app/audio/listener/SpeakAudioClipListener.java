package app.audio.listener;

import android.view.View;

import app.core.AppState;

/**
 * Shared stateless handler: it records the "Aucl-speak_" stat and opens the English channel
 * search.
 */
public final class SpeakAudioClipListener implements View.OnClickListener {
    public static final SpeakAudioClipListener INSTANCE = new SpeakAudioClipListener();

    @Override
    public final void onClick(View v) {
        int idx = AudioTabFragment.TAB_INDEX;
        AppState.application.tabManager.recordStat("Aucl-speak_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4");
    }
}
