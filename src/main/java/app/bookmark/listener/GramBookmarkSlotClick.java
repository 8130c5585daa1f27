/*
 * Toggles the bookmark of slot 11 on a GramBookmarkActivity each time its view is clicked.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

public final class GramBookmarkSlotClick implements View.OnClickListener {
   public final GramBookmarkActivity gramBookmarkActivity;

   public GramBookmarkSlotClick(GramBookmarkActivity activity) {
      this.gramBookmarkActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      GramBookmarkActivity activity = this.gramBookmarkActivity;
      // Zero-based slot 11 maps to the dan12/hae12 fields of the item at AppState.index, which
      // must be in range of items.
      activity.toggleBookmark(11, activity.wordViews[11], activity.items.get(AppState.index).dan12, activity.items.get(AppState.index).hae12);
   }
}
