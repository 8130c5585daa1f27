/*
 * Click listener that moves the WriteBookmarkActivity on by calling nextQuestion; it keeps no
 * state of its own.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteBookmarkRefreshClick2 implements View.OnClickListener {
   public final WriteBookmarkActivity writeBookmarkActivity;

   public WriteBookmarkRefreshClick2(WriteBookmarkActivity activity) {
      this.writeBookmarkActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.writeBookmarkActivity.nextQuestion();
   }
}
