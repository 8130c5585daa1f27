/*
 * Each click logs the stat key "Aucl-spain_" and then opens a fixed search URL, both through the
 * shared tab manager. Logging runs before the URL is opened.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class VocaListFragmentSpanishConversationListener implements View.OnClickListener {
    /**
     * Because the class holds nothing, one shared instance serves all views that use it.
     */
    public static final VocaListFragmentSpanishConversationListener INSTANCE = new VocaListFragmentSpanishConversationListener();

    @Override
    public void onClick(View v) {
        AppState.application.tabManager.recordStat("Aucl-spain_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%8A%A4%ED%8E%98%EC%9D%B8%EC%96%B4");
    }
}
