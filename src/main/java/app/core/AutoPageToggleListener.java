/*
 * Toggles idiom auto-play on a HomeTab, always showing the tip dialog stored under the autodialog
 * key first.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class AutoPageToggleListener implements View.OnClickListener {
   public final HomeTab host;

   public AutoPageToggleListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      HomeTab home = this.host;
      home.voicePlayer.showTipDialog("설정에서 뜻 음성 여부와 반복 간격을 설정 할 수 있습니다.", "autodialog");
      // When idiom auto-play is off, voca auto-play is stopped, message 1 goes to the idiom
      // handler after 10 ms, and the icon turns black; when it is on, both auto modes stop.
      if(!home.idiomAutoOn) {
         home.stopVocaAuto();
         home.idiomAutoHandler.sendEmptyMessageDelayed(1, 10L);
         home.idiomAuto.setImageResource(R.drawable.ic_brightness_auto_black_24dp);
         home.idiomAutoOn = true;
      } else {
         home.stopIdiomAuto();
         home.stopVocaAuto();
      }

   }
}
