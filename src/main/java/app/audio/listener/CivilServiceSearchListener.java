/*
 * On each tap, records an escaped-Unicode stat key through tabManager.recordStat, then opens a
 * fixed channel-search URL; GongFragment attaches it to imageAucl4.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class CivilServiceSearchListener implements View.OnClickListener {
  public static final CivilServiceSearchListener INSTANCE = new CivilServiceSearchListener();

  @Override
  public final void onClick(View view) {
    // This URL is the same string PublicLawSearchListener opens; only the stat key differs.
    AppState.application.tabManager.recordStat("Aucl-\ud5cc\ubee1_", "");
    AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EA%B3%B5%EB%AC%B4%EC%9B%90");
  }
}
