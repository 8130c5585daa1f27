/*
 * Click handler that records a usage stat and then opens a fixed search URL; the single shared
 * INSTANCE serves every view it is attached to.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class AudioclipJapaneseClickListener implements View.OnClickListener {
    public static final AudioclipJapaneseClickListener INSTANCE = new AudioclipJapaneseClickListener();

    @Override
    public final void onClick(View v) {
        int tabIndex = AudioTabFragment.TAB_INDEX;
        // The stat is recorded before the URL opens, under this listener's own key and with an
        // empty second value.
        AppState.application.tabManager.recordStat("Aucl-japan_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%9D%BC%EB%B3%B8%EC%96%B4");
    }
}
