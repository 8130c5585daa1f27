/*
 * Each click records "Aucl-china_" and opens a fixed search URL through the tab manager. The
 * Chinese book listener uses that same key, so clicks on the two cards are counted together.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class VocaListFragmentChineseConversationListener implements View.OnClickListener {
    /**
     * One stateless instance is shared by every view this listener is attached to.
     */
    public static final VocaListFragmentChineseConversationListener INSTANCE = new VocaListFragmentChineseConversationListener();

    @Override
    public void onClick(View v) {
        AppState.application.tabManager.recordStat("Aucl-china_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%A4%91%EA%B5%AD%EC%96%B4");
    }
}
