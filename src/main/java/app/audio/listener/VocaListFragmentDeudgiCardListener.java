/*
 * Each click records a usage stat under "Aucl-deudgi_" and then asks the tab manager to open a
 * fixed search URL.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class VocaListFragmentDeudgiCardListener implements View.OnClickListener {
    /**
     * The class keeps no fields, so this one instance can be shared by every card that uses it.
     */
    public static final VocaListFragmentDeudgiCardListener INSTANCE = new VocaListFragmentDeudgiCardListener();

    @Override
    public void onClick(View v) {
        AppState.application.tabManager.recordStat("Aucl-deudgi_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4");
    }
}
