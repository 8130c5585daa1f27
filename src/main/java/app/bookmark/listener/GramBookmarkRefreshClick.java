/*
 * Click listener that asks its GramBookmarkActivity to show the answer; it keeps no state beyond
 * that activity reference.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

public final class GramBookmarkRefreshClick implements View.OnClickListener {
   public final GramBookmarkActivity gramBookmarkActivity;

   public GramBookmarkRefreshClick(GramBookmarkActivity activity) {
      this.gramBookmarkActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.gramBookmarkActivity.showAnswer();
   }
}
