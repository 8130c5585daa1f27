/*
 * Click handler that stops speak repeat and then starts the speech recognizer listening.
 */
package app.core;

import android.view.View;

public final class StopSpeechListener implements View.OnClickListener {
   public final HomeTab host;

   public StopSpeechListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      HomeTab home = this.host;
      home.stopSpeakRepeat();
      home.speechRecognizer.startListening();
   }
}
