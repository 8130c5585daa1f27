/*
 * Click handler that stops voca auto-play and opens the web dictionary for the home tab's current
 * word.
 */
package app.core;

import android.view.View;

public final class OpenBookmarkListener implements View.OnClickListener {
   public final HomeTab host;

   public OpenBookmarkListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      HomeTab home = this.host;
      home.stopVocaAuto();
      // vocaIndex must be a valid index into words.
      home.voicePlayer.showWebDictionary(home.words.get(home.vocaIndex));
   }
}
