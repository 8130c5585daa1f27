/*
 * Each tap records the stat key "Aucl-japan_" with an empty second value, then opens the same
 * fixed search URL as JapaneseSearchAltListener.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class JapaneseSearchListener implements View.OnClickListener {
  public static final JapaneseSearchListener INSTANCE = new JapaneseSearchListener();

  @Override
  public final void onClick(View view) {
    AppState.application.tabManager.recordStat("Aucl-japan_", "");
    AppState.application.tabManager.openUrl("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%9D%BC%EB%B3%B8%EC%96%B4");
  }
}
