/*
 * Click listener that starts the ReadBookmarkActivity's word search by delegating entirely to
 * searchWord.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

public final class ReadBookmarkLoadClick implements View.OnClickListener {
   public final ReadBookmarkActivity readBookmarkActivity;

   public ReadBookmarkLoadClick(ReadBookmarkActivity activity) {
      this.readBookmarkActivity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.readBookmarkActivity.searchWord();
   }
}
