/*
 * Click listener that pauses the SpeakBookmarkActivity's playback through pausePlayback; it keeps
 * no state of its own.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class SpeakBookmarkRefreshClick implements View.OnClickListener {
   public final SpeakBookmarkActivity speechActivity;

   public SpeakBookmarkRefreshClick(SpeakBookmarkActivity activity) {
      this.speechActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.speechActivity.pausePlayback();
   }
}
