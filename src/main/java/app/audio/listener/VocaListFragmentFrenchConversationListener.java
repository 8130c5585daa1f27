/*
 * Each click logs the stat key "Aucl-france_" through the tab manager and then opens a fixed
 * search URL. The stat is recorded before the URL is opened.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class VocaListFragmentFrenchConversationListener implements View.OnClickListener {
    /**
     * Stateless; the single shared instance is what callers attach.
     */
    public static final VocaListFragmentFrenchConversationListener INSTANCE = new VocaListFragmentFrenchConversationListener();

    @Override
    public void onClick(View v) {
        AppState.application.tabManager.recordStat("Aucl-france_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%ED%94%84%EB%9E%91%EC%8A%A4%EC%96%B4");
    }
}
