/*
 * Toggles listen auto-play on a HomeTab, using readRecording as the on flag. If the listen player
 * is still null, the toggle is skipped and a player is created for the current sentence instead.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class PlayPauseListener implements View.OnClickListener {
   public final HomeTab host;

   public PlayPauseListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      HomeTab home = this.host;
      try {
         // Turning on pauses the clip and cancels queued repeat messages. It then shows a random
         // listen item, sets speed 1.0, and turns repeat off with count 10. Last, it posts message
         // 1 after 100 ms to start playback.
         if (!home.readRecording) {
            home.listenPlayer.pause();
            home.listenRepeatHandler.removeMessages(1);
            home.showRandomListen();
            home.listenAuto.setImageResource(R.drawable.ic_brightness_auto_black_24dp);
            home.readRecording = true;
            home.setListenSpeed(1.0F, false);
            home.listenRepeatOn = false;
            home.listenRepeatCount = 10;
            home.listenPlayHandler.sendEmptyMessageDelayed(1, 100L);
         } else {
            // Turning off pauses the clip, greys the icon and removes any queued play message, so
            // auto-play does not resume.
            home.listenPlayer.pause();
            home.listenAuto.setImageResource(R.drawable.ic_brightness_auto_gray_24dp);
            home.listenPlayHandler.removeMessages(1);
            home.readRecording = false;
         }
      } catch (NullPointerException e) {
         // The player was not ready yet; create it for the current sentence.
         home.listenPlayer = home.voicePlayer.createPlayer(home.listenList.get(home.listenIndex));
      }
   }
}
