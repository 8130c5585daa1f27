/*
 * Runnable that scrolls the history screen to the vertical offset saved under history_scroll. If
 * nothing is saved, it scrolls to the top (0).
 */
package app.core;

import com.syrovia.reading_project.HistoryActivity;

public final class ScrollRestoreTask implements Runnable {
   public final HistoryActivity activity;

   public ScrollRestoreTask(HistoryActivity activity) {
      this.activity = activity;
   }

   public final void run() {
      HistoryActivity historyActivity = this.activity;
      historyActivity.scrollView.scrollTo(0, historyActivity.prefHelper.prefs.getInt("history_scroll", 0));
   }
}
