/*
 * Resets listen repeat on a HomeTab and turns listen auto-play off.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class ResetReaderListener implements View.OnClickListener {
   public final HomeTab host;

   public ResetReaderListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      HomeTab home = this.host;
      // Queued repeat messages are removed before a new message 1 is sent, so the queue holds one.
      // Speed becomes 1.2, the count restarts at 0, and speed-up is cleared.
      home.listenRepeatHandler.removeMessages(1);
      home.speedValue = 1.2F;
      home.setListenSpeed(1.2F, true);
      home.listenRepeatCount = 0;
      home.listenRepeatOn = false;
      home.listenSpeedUp = false;
      home.listenRepeatHandler.sendEmptyMessage(1);
      home.listenAuto.setImageResource(R.drawable.ic_brightness_auto_gray_24dp);
      home.listenPlayHandler.removeMessages(1);
      home.readRecording = false;
   }
}
