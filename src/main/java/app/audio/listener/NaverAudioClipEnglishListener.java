/*
 * Each tap passes a fixed channel-search URL and a fixed label to tabManager.showAuclPageDialog,
 * without recording a stat or calling openUrl directly.
 */
package app.audio.listener;

import android.view.View;

import app.core.AppState;

public final class NaverAudioClipEnglishListener implements View.OnClickListener {
   public static final NaverAudioClipEnglishListener INSTANCE = new NaverAudioClipEnglishListener();

   @Override
   public final void onClick(View view) {
      AppState.application.tabManager.showAuclPageDialog("https://audioclip.naver.com/search/channels?keyword=%EC%9B%90%EC%8A%A4%ED%8A%9C%EB%94%94%EC%98%A4%20%EC%98%81%EC%96%B4", "네이버 오디오 클립");
   }
}
