/*
 * Toggles bookmark slot 14 on a ReadBookmarkActivity each time its view is clicked.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadBookmarkItemClick implements View.OnClickListener {
   public final ReadBookmarkActivity readBookmarkActivity;

   public ReadBookmarkItemClick(ReadBookmarkActivity activity) {
      this.readBookmarkActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      ReadBookmarkActivity activity = this.readBookmarkActivity;
      // Slot 14 uses answerViews[14] and the one-based dan15/hae15 fields of the entry at
      // AppState.currentIndex, which must be in range.
      activity.toggleBookmark(14, activity.answerViews[14], activity.entries.get(AppState.currentIndex).dan15, activity.entries.get(AppState.currentIndex).hae15);
   }
}
