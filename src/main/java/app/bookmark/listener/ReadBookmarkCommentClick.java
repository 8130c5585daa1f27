/*
 * Toggles bookmark slot 4 on a ReadBookmarkActivity each time its view is clicked.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadBookmarkCommentClick implements View.OnClickListener {
   public final ReadBookmarkActivity readBookmarkActivity;

   public ReadBookmarkCommentClick(ReadBookmarkActivity activity) {
      this.readBookmarkActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      ReadBookmarkActivity activity = this.readBookmarkActivity;
      // Slot 4 uses answerViews[4] and the one-based dan5/hae5 fields of the entry at
      // AppState.currentIndex, which must be in range.
      activity.toggleBookmark(4, activity.answerViews[4], activity.entries.get(AppState.currentIndex).dan5, activity.entries.get(AppState.currentIndex).hae5);
   }
}
