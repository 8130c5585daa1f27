/*
 * Toggles speak auto-play on a HomeTab, tracked by speakAutoOn. It follows the same steps as the
 * listen toggle, but null-checks the player before pausing.
 */
package app.core;

import android.media.MediaPlayer;
import android.view.View;

import com.syrovia.reading_project.R;

public final class PlaybackToggleListener implements View.OnClickListener {
   public final HomeTab host;

   public PlaybackToggleListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      HomeTab home = this.host;
      if(!home.speakAutoOn) {
         MediaPlayer player;
         // speakPlayer can be null before any clip has been created, so the pause is skipped in
         // that case.
         if((player = home.speakPlayer) != null) {
            player.pause();
         }

         home.speakRepeatHandler.removeMessages(1);
         home.showRandomSpeak();
         home.speakAuto.setImageResource(R.drawable.ic_brightness_auto_black_24dp);
         home.speakAutoOn = true;
         home.setSpeakSpeed(1.0F, false);
         home.speakRepeatOn = false;
         home.speakRepeatCount = 10;
         // Message 1 on speakPlayHandler starts auto-play after 100 ms. The off branch removes
         // that same message, so a pending start is cancelled.
         home.speakPlayHandler.sendEmptyMessageDelayed(1, 100L);
      } else {
         MediaPlayer player;
         if((player = home.speakPlayer) != null) {
            player.pause();
         }

         home.speakAuto.setImageResource(R.drawable.ic_brightness_auto_gray_24dp);
         home.speakPlayHandler.removeMessages(1);
         home.speakAutoOn = false;
      }

   }
}
