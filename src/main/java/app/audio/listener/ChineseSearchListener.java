/*
 * On each tap, records the stat key "Aucl-china_" with an empty second argument through
 * tabManager, then hands a fixed channel-search URL to tabManager.openUrl.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class ChineseSearchListener implements View.OnClickListener {
  /**
   * One stateless instance serves every view that uses this listener.
   */
  public static final ChineseSearchListener INSTANCE = new ChineseSearchListener();

  @Override
  public final void onClick(View view) {
    AppState.application.tabManager.recordStat("Aucl-china_", "");
    AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%A4%91%EA%B5%AD%EC%96%B4");
  }
}
