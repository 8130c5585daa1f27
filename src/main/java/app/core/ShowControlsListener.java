/*
 * Click handler that stops voca auto-play and then shows the voca popup anchored to the clicked
 * view, passing true.
 */
package app.core;

import android.view.View;

public final class ShowControlsListener implements View.OnClickListener {
   public final HomeTab host;

   public ShowControlsListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      HomeTab home = this.host;
      home.stopVocaAuto();
      home.showVocaPopup(view, true);
   }
}
