/*
 * Click handler that stops listen repeat and then starts the speech recognizer listening.
 */
package app.core;

import android.view.View;

public final class StopListener implements View.OnClickListener {
   public final HomeTab host;

   public StopListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      HomeTab home = this.host;
      home.stopListenRepeat();
      home.speechRecognizer.startListening();
   }
}
