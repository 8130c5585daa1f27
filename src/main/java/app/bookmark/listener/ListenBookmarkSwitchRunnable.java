/*
 * Runnable that reapplies the activity's stored playbackSpeed with the false flag, so the current
 * speed takes effect when the posted task runs.
 */
package app.bookmark.listener;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenBookmarkSwitchRunnable implements Runnable {
   public final ListenBookmarkActivity.ListenBookmarkInnerTask task;

   public ListenBookmarkSwitchRunnable(ListenBookmarkActivity.ListenBookmarkInnerTask task) {
      this.task = task;
   }

   @Override
   public final void run() {
      ListenBookmarkActivity activity = this.task.activity;
      activity.setPlaybackSpeed(activity.playbackSpeed, false);
   }
}
