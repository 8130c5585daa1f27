/*
 * Restarts speak repeat on a HomeTab. It clears any queued repeat message, turns repeat on with
 * count 10, sets speed 1.0 with the flag true, and then sends message 1 at once.
 */
package app.core;

import android.view.View;

public final class ResetPlaybackListener implements View.OnClickListener {
   public final HomeTab host;

   public ResetPlaybackListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      HomeTab home = this.host;
      home.speakRepeatHandler.removeMessages(1);
      home.speakRepeatOn = true;
      home.speakRepeatCount = 10;
      home.setSpeakSpeed(1.0F, true);
      home.speakRepeatHandler.sendEmptyMessage(1);
   }
}
