/*
 * Shared stateless handler that records its own statistic tag and then opens one fixed channel
 * page by id, rather than a keyword search.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class KoreanChannelListener implements View.OnClickListener {
    public static final KoreanChannelListener INSTANCE = new KoreanChannelListener();

    @Override
    public final void onClick(View v) {
        int idx = GongFragment.tabIndex;
        AppState.application.tabManager.recordStat("Aucl-한국사_", "");
        AppState.application.tabManager.openUrl("https://audioclip.naver.com/channels/3743");
    }
}
