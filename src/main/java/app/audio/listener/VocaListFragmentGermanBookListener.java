/*
 * Each click records "Aucl-dok_" with the tab manager and then opens a fixed search URL through
 * it. The recording comes first, so it happens even when opening fails.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class VocaListFragmentGermanBookListener implements View.OnClickListener {
    /**
     * With no fields, this one instance can be set on any number of views.
     */
    public static final VocaListFragmentGermanBookListener INSTANCE = new VocaListFragmentGermanBookListener();

    @Override
    public void onClick(View v) {
        AppState.application.tabManager.recordStat("Aucl-dok_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EB%8F%85%EC%9D%BC%EC%96%B4");
    }
}
