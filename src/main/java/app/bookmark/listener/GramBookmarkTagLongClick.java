/*
 * Long-press listener that opens the activity's dictionary for the dan4 text of the item at
 * AppState.index.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

public final class GramBookmarkTagLongClick implements View.OnLongClickListener {
   public final GramBookmarkActivity gramBookmarkActivity;

   public GramBookmarkTagLongClick(GramBookmarkActivity activity) {
      this.gramBookmarkActivity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      GramBookmarkActivity activity = this.gramBookmarkActivity;
      activity.openDictionary(activity.items.get(AppState.index).dan4);
      // Returning true consumes the long press, so the view's click listener does not also fire.
      return true;
   }
}
