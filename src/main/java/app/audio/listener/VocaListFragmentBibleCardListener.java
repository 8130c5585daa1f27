/*
 * Each click records the stat key "Aucl-bible_" with the tab manager, then has the tab manager
 * open a fixed search URL.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class VocaListFragmentBibleCardListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance is reused for every card it is attached to.
     */
    public static final VocaListFragmentBibleCardListener INSTANCE = new VocaListFragmentBibleCardListener();

    @Override
    public void onClick(View v) {
        AppState.application.tabManager.recordStat("Aucl-bible_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4");
    }
}
