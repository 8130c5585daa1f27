/*
 * Long-press listener that opens the WriteBookmarkActivity's dictionary for the dan2 text of the
 * item at AppState.writeIndex, read at press time, so it follows the item on screen.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteBookmarkMarkLongClick implements View.OnLongClickListener {
   public final WriteBookmarkActivity writeBookmarkActivity;

   public WriteBookmarkMarkLongClick(WriteBookmarkActivity activity) {
      this.writeBookmarkActivity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      WriteBookmarkActivity activity = this.writeBookmarkActivity;
      // AppState.writeIndex must be a valid position in items; returning true consumes the press.
      activity.openDictionary(activity.items.get(AppState.writeIndex).dan2);
      return true;
   }
}
