/*
 * Toggles bookmark slot 9 on a ReadBookmarkActivity each time its view is clicked.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadBookmarkSlotClick implements View.OnClickListener {
   public final ReadBookmarkActivity readBookmarkActivity;

   public ReadBookmarkSlotClick(ReadBookmarkActivity activity) {
      this.readBookmarkActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      ReadBookmarkActivity activity = this.readBookmarkActivity;
      // Slot 9 uses answerViews[9] and the one-based dan10/hae10 fields of the entry at
      // AppState.currentIndex, which must be in range.
      activity.toggleBookmark(9, activity.answerViews[9], activity.entries.get(AppState.currentIndex).dan10, activity.entries.get(AppState.currentIndex).hae10);
   }
}
