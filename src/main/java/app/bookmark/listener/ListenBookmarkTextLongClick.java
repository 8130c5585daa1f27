/*
 * Long-press listener that shows the full answer text of the current question.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenBookmarkTextLongClick implements View.OnLongClickListener {
   public final ListenBookmarkActivity audioActivity;

   public ListenBookmarkTextLongClick(ListenBookmarkActivity activity) {
      this.audioActivity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      ListenBookmarkActivity activity = this.audioActivity;
      // attemptCount becomes words.length, for example 5 for a five-word sentence, before the text
      // shows.
      activity.attemptCount = activity.words.length;
      activity.binding.answerText.setVisibility(View.VISIBLE);
      // Shows mun of the question at AppState.currentIndex, which must be in range of questions.
      activity.binding.answerText.setText(activity.questions.get(AppState.currentIndex).mun);
      // Returning false leaves the press unconsumed, so the view's click handling may still run.
      return false;
   }
}
