package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class VocaListFragmentTravelCardListener implements View.OnClickListener {
    public static final VocaListFragmentTravelCardListener INSTANCE = new VocaListFragmentTravelCardListener();

    @Override
    public void onClick(View v) {
        // Shares its URL with the Deudgi, Aesop and Bible cards; the stat tag is what
        // distinguishes them.
        AppState.application.tabManager.recordStat("Aucl-travel_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4");
    }
}
