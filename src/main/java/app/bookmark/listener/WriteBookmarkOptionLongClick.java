/*
 * Long-press listener that opens the WriteBookmarkActivity's dictionary for the dan5 text of the
 * item at AppState.writeIndex.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteBookmarkOptionLongClick implements View.OnLongClickListener {
   public final WriteBookmarkActivity writeBookmarkActivity;

   public WriteBookmarkOptionLongClick(WriteBookmarkActivity activity) {
      this.writeBookmarkActivity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      WriteBookmarkActivity activity = this.writeBookmarkActivity;
      // AppState.writeIndex must be a valid position in items, or get throws.
      activity.openDictionary(activity.items.get(AppState.writeIndex).dan5);
      // Returning true consumes the long press, so the view's click listener does not also fire.
      return true;
   }
}
