/*
 * Each click logs a usage stat under its own key through the tab manager, then asks the tab
 * manager to open a fixed search URL. Logging comes first, so it happens even if opening fails.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class VocaListFragmentAesopCardListener implements View.OnClickListener {
    /**
     * The class has no fields, so this one shared instance can serve any number of views.
     */
    public static final VocaListFragmentAesopCardListener INSTANCE = new VocaListFragmentAesopCardListener();

    @Override
    public void onClick(View v) {
        AppState.application.tabManager.recordStat("Aucl-aesop_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4");
    }
}
