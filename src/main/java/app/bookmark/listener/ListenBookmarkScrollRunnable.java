/*
 * Runnable that sets its ListenBookmarkActivity's playback speed to 1.0 with the true flag, unlike
 * the delay runnable's false.
 */
package app.bookmark.listener;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenBookmarkScrollRunnable implements Runnable {
   public final ListenBookmarkActivity listenBookmarkActivity;

   public ListenBookmarkScrollRunnable(ListenBookmarkActivity activity) {
      this.listenBookmarkActivity = activity;
   }

   @Override
   public final void run() {
      this.listenBookmarkActivity.setPlaybackSpeed(1.0F, true);
   }
}
