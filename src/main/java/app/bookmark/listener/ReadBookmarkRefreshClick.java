/*
 * Click listener that moves the ReadBookmarkActivity on by calling nextQuestion; it keeps no state
 * of its own.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadBookmarkRefreshClick implements View.OnClickListener {
   public final ReadBookmarkActivity readBookmarkActivity;

   public ReadBookmarkRefreshClick(ReadBookmarkActivity activity) {
      this.readBookmarkActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.readBookmarkActivity.nextQuestion();
   }
}
