/*
 * Runnable, reached through a ListenBookmarkInnerTask, that resets the task's activity to normal
 * playback speed 1.0 with the false flag.
 */
package app.bookmark.listener;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenBookmarkDelayRunnable implements Runnable {
   public final ListenBookmarkActivity.ListenBookmarkInnerTask task;

   public ListenBookmarkDelayRunnable(ListenBookmarkActivity.ListenBookmarkInnerTask task) {
      this.task = task;
   }

   @Override
   public final void run() {
      ListenBookmarkActivity activity = this.task.activity;
      int position = ListenBookmarkActivity.DEFAULT_POSITION;
      // The false second argument sets it apart from ListenBookmarkScrollRunnable, which passes
      // true.
      activity.setPlaybackSpeed(1.0F, false);
   }
}
