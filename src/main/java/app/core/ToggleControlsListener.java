/*
 * Shows or hides the listenEng and listenHan views together and swaps the eye icon, then focuses
 * listenMemo.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.R;

public final class ToggleControlsListener implements View.OnClickListener {
   public final HomeTab host;

   public ToggleControlsListener(HomeTab host) {
      this.host = host;
   }

   public final void onClick(View view) {
      HomeTab ctx = this.host;

      AppState.application.onControlsToggled();
      // Only listenEng's visibility picks the branch, and listenHan is set to match, so the two
      // views stay in step.
      if (ctx.listenEng.getVisibility() == View.GONE) {
         ctx.listenEng.setVisibility(View.VISIBLE);
         ctx.listenHan.setVisibility(View.VISIBLE);
         ctx.listenView.setImageResource(R.drawable.ic_visibility_off_white_24dp);
      } else {
         ctx.listenEng.setVisibility(View.GONE);
         ctx.listenHan.setVisibility(View.GONE);
         ctx.listenView.setImageResource(R.drawable.ic_visibility_w_24dp);
      }


      ctx.focusEditText(ctx.listenMemo);
   }
}
