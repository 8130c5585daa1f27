/*
 * Opens the bookmark move dialog for the read screen, sized to the number of entries.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadBookmarkShareClick implements View.OnClickListener {
   public final ReadBookmarkActivity readBookmarkActivity;

   public ReadBookmarkShareClick(ReadBookmarkActivity activity) {
      this.readBookmarkActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      ReadBookmarkActivity activity = this.readBookmarkActivity;
      // The move dialog's listeners work on AppState.questionIndex, so it starts at this
      // screen's index.
      AppState.questionIndex = AppState.currentIndex;
      // activities goes in the second position, where the Listen and Speak screens pass null. For
      // example, 20 entries gives a size argument of 20.
      activity.viewHelper.showBookmarkMoveDialog(activity.entries.size(), activity.activities, null, null, null, null);
   }
}
