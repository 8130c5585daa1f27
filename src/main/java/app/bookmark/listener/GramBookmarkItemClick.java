/*
 * Toggles the bookmark of slot 9 on a GramBookmarkActivity each time its view is clicked.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

public final class GramBookmarkItemClick implements View.OnClickListener {
   public final GramBookmarkActivity gramBookmarkActivity;

   public GramBookmarkItemClick(GramBookmarkActivity activity) {
      this.gramBookmarkActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      GramBookmarkActivity activity = this.gramBookmarkActivity;
      // Zero-based slot 9 maps to the one-based dan10/hae10 fields of the item at AppState.index,
      // which must be in range of items.
      activity.toggleBookmark(9, activity.wordViews[9], activity.items.get(AppState.index).dan10, activity.items.get(AppState.index).hae10);
   }
}
