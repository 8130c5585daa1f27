/*
 * Runnable that scrolls the ReadBookmarkActivity's scroll view back to its top-left corner (0, 0)
 * when run.
 */
package app.bookmark.listener;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadBookmarkScrollTopRunnable implements Runnable {
   public final ReadBookmarkActivity readBookmarkActivity;

   public ReadBookmarkScrollTopRunnable(ReadBookmarkActivity activity) {
      this.readBookmarkActivity = activity;
   }

   @Override
   public final void run() {
      this.readBookmarkActivity.binding.scrollView.scrollTo(0, 0);
   }
}
