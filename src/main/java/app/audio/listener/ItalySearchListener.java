/*
 * Each tap records the stat key "Aucl-italy_" with an empty second value, then passes a fixed
 * channel-search URL to tabManager.openUrl.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class ItalySearchListener implements View.OnClickListener {
  public static final ItalySearchListener INSTANCE = new ItalySearchListener();

  @Override
  public final void onClick(View view) {
    AppState.application.tabManager.recordStat("Aucl-italy_", "");
    AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%9D%B4%ED%83%88%EB%A6%AC%EC%95%84%EC%96%B4");
  }
}
