/*
 * Shared stateless handler that opens the same search URL as AudioClipListener but records the
 * click under its own statistic tag, which keeps the two clicks separate in the recorded
 * statistics.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class EnglishAudioClipListener implements View.OnClickListener {
    public static final EnglishAudioClipListener INSTANCE = new EnglishAudioClipListener();

    @Override
    public final void onClick(View v) {
        int idx = AudioTabFragment.TAB_INDEX;
        AppState.application.tabManager.recordStat("Aucl-yeon_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4");
    }
}
