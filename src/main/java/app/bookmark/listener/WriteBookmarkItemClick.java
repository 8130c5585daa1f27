/*
 * Toggles bookmark slot 0 on a WriteBookmarkActivity each time its view is clicked.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteBookmarkItemClick implements View.OnClickListener {
   public final WriteBookmarkActivity writeBookmarkActivity;

   public WriteBookmarkItemClick(WriteBookmarkActivity activity) {
      this.writeBookmarkActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      WriteBookmarkActivity activity = this.writeBookmarkActivity;
      // Uses AppState.writeIndex rather than currentIndex; slot 0 maps to the one-based dan1/hae1
      // fields, and the index must be in range of items.
      activity.toggleBookmark(0, activity.wordViews[0], activity.items.get(AppState.writeIndex).dan1, activity.items.get(AppState.writeIndex).hae1);
   }
}
