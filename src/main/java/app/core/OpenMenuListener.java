/*
 * Click handler whose only action is to stop the home tab's speak repeat.
 */
package app.core;

import android.view.View;

public final class OpenMenuListener implements View.OnClickListener {
   public final HomeTab host;

   public OpenMenuListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      this.host.stopSpeakRepeat();
   }
}
