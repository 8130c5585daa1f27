/*
 * Long-press listener that looks up the dan4 text of the entry at AppState.currentIndex in the web
 * dictionary through viewHelper; it reads the shared index at press time, so it stays in step with
 * the displayed entry.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadBookmarkMarkLongClick implements View.OnLongClickListener {
   public final ReadBookmarkActivity readBookmarkActivity;

   public ReadBookmarkMarkLongClick(ReadBookmarkActivity activity) {
      this.readBookmarkActivity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      ReadBookmarkActivity activity = this.readBookmarkActivity;
      // AppState.currentIndex must be a valid position in entries; returning true consumes the press.
      activity.viewHelper.showWebDictionary(activity.entries.get(AppState.currentIndex).dan4);
      return true;
   }
}
