/*
 * Pauses the media player and opens the bookmark move dialog, sized to the number of questions,
 * for the listen screen.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenBookmarkPauseClick implements View.OnClickListener {
   public final ListenBookmarkActivity audioActivity;

   public ListenBookmarkPauseClick(ListenBookmarkActivity activity) {
      this.audioActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      ListenBookmarkActivity activity = this.audioActivity;
      activity.mediaPlayer.pause();
      // The move dialog's listeners work on AppState.questionIndex, so it starts at this
      // screen's index.
      AppState.questionIndex = AppState.currentIndex;
      // Only the fifth argument, activities, is non-null here; the Read and Speak screens fill
      // other positions. For example, 30 questions gives a size argument of 30.
      activity.audioHelper.showBookmarkMoveDialog(activity.questions.size(), null, null, null, activity.activities, null);
   }
}
