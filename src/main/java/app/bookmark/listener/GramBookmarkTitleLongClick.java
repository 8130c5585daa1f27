/*
 * Long-press listener that opens the dictionary for the dan8 text of the item at AppState.index,
 * read at press time.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

public final class GramBookmarkTitleLongClick implements View.OnLongClickListener {
   public final GramBookmarkActivity gramBookmarkActivity;

   public GramBookmarkTitleLongClick(GramBookmarkActivity activity) {
      this.gramBookmarkActivity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      GramBookmarkActivity activity = this.gramBookmarkActivity;
      activity.openDictionary(activity.items.get(AppState.index).dan8);
      // Returning true consumes the press, so no click follows it on the same view.
      return true;
   }
}
