/*
 * Pauses the media player and opens the bookmark move dialog, sized to the item count, for the
 * speak screen.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class SpeakBookmarkPauseClick implements View.OnClickListener {
   public final SpeakBookmarkActivity speechActivity;

   public SpeakBookmarkPauseClick(SpeakBookmarkActivity activity) {
      this.speechActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      SpeakBookmarkActivity activity = this.speechActivity;
      activity.mediaPlayer.pause();
      // The move dialog's listeners work on AppState.questionIndex, so it starts at this
      // screen's index.
      AppState.questionIndex = AppState.currentIndex;
      // Fromlist goes in the last position and is the only non-null source here. For example, 12
      // items gives 12 as the size argument.
      activity.dialogHelper.showBookmarkMoveDialog(activity.items.size(), null, null, null, null, activity.Fromlist);
   }
}
