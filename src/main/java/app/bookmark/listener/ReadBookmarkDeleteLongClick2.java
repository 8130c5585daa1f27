/*
 * Long-press listener that shows the web dictionary, through the activity's viewHelper, for the
 * dan6 text of the current entry.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadBookmarkDeleteLongClick2 implements View.OnLongClickListener {
   public final ReadBookmarkActivity readBookmarkActivity;

   public ReadBookmarkDeleteLongClick2(ReadBookmarkActivity activity) {
      this.readBookmarkActivity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      ReadBookmarkActivity activity = this.readBookmarkActivity;
      // AppState.currentIndex must be a valid position in entries, or get throws.
      activity.viewHelper.showWebDictionary(activity.entries.get(AppState.currentIndex).dan6);
      // Returning true consumes the press, so the view's click listener does not also fire.
      return true;
   }
}
