/*
 * Handles taps on VocaFragment's fox image. It swaps the image to fox_1, arms the fragment's
 * handler to switch it back after 3.7 seconds, asks tabManager for a random word, and clears the
 * "clickfox" flag.
 */
package app.audio.listener;

import android.view.View;

import com.syrovia.reading_project.R;

import app.core.AppState;
import app.util.StringUtils;
import com.bumptech.glide.Glide;

public final class FoxClickListener implements View.OnClickListener {
   public final VocaFragment fragment;

   public FoxClickListener(VocaFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      VocaFragment fragment = this.fragment;
      // Dropping any pending message 0 first means repeated taps restart the 3700 ms countdown
      // instead of queuing several switches back.
      fragment.handler.removeMessages(0);
      Glide.with(fragment.getActivity()).load(R.drawable.fox_1).into(fragment.binding.foxImage);
      fragment.handler.sendEmptyMessageDelayed(0, 3700L);
      AppState.application.tabManager.showRandomWord(100);
      // A missing key reads as true, so the write happens only while the flag is still absent or
      // true; later taps skip it.
      if(AppState.application.settings.prefs.getBoolean("clickfox", true)) {
         StringUtils.putBoolean(AppState.application.settings.prefs, "clickfox", false);
      }
   }
}
