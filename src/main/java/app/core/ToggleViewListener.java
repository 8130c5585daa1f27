/*
 * Shows or hides the readCont container, with 8 as View.GONE and 0 as View.VISIBLE. It swaps the
 * eye icon to match and then focuses readMemo.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class ToggleViewListener implements View.OnClickListener {
   public final HomeTab host;

   public ToggleViewListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      HomeTab home = this.host;
      if(home.readCont.getVisibility() == 8) {
         home.readCont.setVisibility(0);
         home.readView.setImageResource(R.drawable.ic_visibility_off_white_24dp);
      } else {
         home.readCont.setVisibility(8);
         home.readView.setImageResource(R.drawable.ic_visibility_w_24dp);
      }

      home.focusEditText(home.readMemo);
   }
}
