/*
 * Click listener that calls startListening on the SpeakBookmarkActivity's speechListener each time
 * its view is clicked.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class SpeakBookmarkStopClick implements View.OnClickListener {
   public final SpeakBookmarkActivity speechActivity;

   public SpeakBookmarkStopClick(SpeakBookmarkActivity activity) {
      this.speechActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      SpeakBookmarkActivity activity = this.speechActivity;
      activity.speechListener.startListening();
   }
}
