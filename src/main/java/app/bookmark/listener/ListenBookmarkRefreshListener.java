/*
 * Click listener that restarts playback: it calls the activity's stopPlayback, then the
 * recognizer's startPlayback, in that order.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenBookmarkRefreshListener implements View.OnClickListener {
   public final ListenBookmarkActivity listenBookmarkActivity;

   public ListenBookmarkRefreshListener(ListenBookmarkActivity activity) {
      this.listenBookmarkActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      ListenBookmarkActivity activity = this.listenBookmarkActivity;
      activity.stopPlayback();
      // The recognizer is a field of the same activity, so both calls act on one screen.
      activity.recognizer.startPlayback();
   }
}
