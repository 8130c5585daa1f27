/*
 * Long-press listener that looks up the dan11 text of the entry at AppState.currentIndex in the
 * web dictionary through viewHelper; it reads the shared index at press time, so it follows
 * navigation without being rebound.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadBookmarkHighlightLongClick implements View.OnLongClickListener {
   public final ReadBookmarkActivity readBookmarkActivity;

   public ReadBookmarkHighlightLongClick(ReadBookmarkActivity activity) {
      this.readBookmarkActivity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      ReadBookmarkActivity activity = this.readBookmarkActivity;
      // AppState.currentIndex must be a valid position in entries; returning true consumes the press.
      activity.viewHelper.showWebDictionary(activity.entries.get(AppState.currentIndex).dan11);
      return true;
   }
}
