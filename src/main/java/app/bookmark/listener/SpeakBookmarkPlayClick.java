/*
 * Click listener that prepares audio at normal speed 1.0 with the true flag on its
 * SpeakBookmarkActivity.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class SpeakBookmarkPlayClick implements View.OnClickListener {
   public final SpeakBookmarkActivity speechActivity;

   public SpeakBookmarkPlayClick(SpeakBookmarkActivity activity) {
      this.speechActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.speechActivity.prepareAudio(1.0F, true);
   }
}
