/*
 * Toggles whether the current sentence of a SpeakBookmarkActivity is stored in the activity's
 * bookmark table. The shared bookmarkOff flag picks the branch. When it is set, the icon switches
 * to the filled bookmark and the item at AppState.currentIndex is inserted unless a row with the
 * same mun exists. Otherwise the icon switches to the off image, rows with that mun are deleted
 * and the activity's offset is incremented. Each branch flips the flag at its end, so the next
 * click takes the other path.
 */
package app.bookmark.listener;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.core.AppState;
import app.model.ListenBookmarkRecord;
import app.util.StringUtils;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

import java.util.ArrayList;

public final class SpeakBookmarkFavoriteClick implements View.OnClickListener {
   public final SpeakBookmarkActivity speechActivity;
   // element 0 is true while the current sentence is not bookmarked
   public final boolean[] bookmarkOff;

   /**
    * The array is held by reference, so the flag changes made here are seen by whoever passed it
    * in.
    */
   public SpeakBookmarkFavoriteClick(SpeakBookmarkActivity activity, boolean[] bookmarkOff) {
      this.speechActivity = activity;
      this.bookmarkOff = bookmarkOff;
   }

   @Override
   public final void onClick(View view) {
      SpeakBookmarkActivity activity = this.speechActivity;
      boolean[] bookmarkOff = this.bookmarkOff;
      if(bookmarkOff[0]) {
         activity.bottom_bookmark.setImageResource(R.drawable.ic_bookmark);
         ArrayList<ListenBookmarkRecord> items = activity.items;
         // This lookup guards against duplicates: if any row already has this mun, nothing is
         // inserted.
         Cursor cursor = activity.mydb.rawQuery(StringUtils.concat(StringUtils.newBuilder("SELECT mun FROM "), activity.table, " WHERE mun=?"),
               new String[]{items.get(AppState.currentIndex).mun});
         // A null cursor also skips the insert, yet the flag is still cleared below.
         if(cursor != null && cursor.getCount() <= 0) {
            SQLiteDatabase database = activity.mydb;
            ListenBookmarkRecord item = items.get(AppState.currentIndex);
            // values are bound as arguments so quotes in the text cannot break the statement
            database.execSQL(StringUtils.newBuilder("INSERT INTO ").append(activity.table)
                  .append("(mun, han, file_num, mun_no, dialog_no, dan1, hae1, dan2, hae2, dan3, hae3, dan4, hae4, dan5, hae5, dan6, hae6, dan7, hae7, dan8, hae8, dan9, hae9, dan10, hae10, dan11, hae11, dan12, hae12, dan13, hae13, dan14, hae14, dan15, hae15) VALUES(")
                  .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);").toString(),
                  new Object[]{item.mun, item.han, item.fileNum, item.munNo, item.dialogNo,
                        item.dan1, item.hae1, item.dan2, item.hae2, item.dan3, item.hae3,
                        item.dan4, item.hae4, item.dan5, item.hae5, item.dan6, item.hae6,
                        item.dan7, item.hae7, item.dan8, item.hae8, item.dan9, item.hae9,
                        item.dan10, item.hae10, item.dan11, item.hae11, item.dan12, item.hae12,
                        item.dan13, item.hae13, item.dan14, item.hae14, item.dan15, item.hae15});
         }

         bookmarkOff[0] = false;
         Cursor rows = null;
         try {
            // Queries every column of every row, with no filter or ordering.
            rows = activity.mydb.query(activity.table, null, null, null, null, null, null);
            if(rows != null) {
               // walks every stored row; the values read are not used
               while(rows.moveToNext()) {
                  rows.getString(rows.getColumnIndex("mun"));
                  rows.getString(rows.getColumnIndex("han"));
               }
            }
         } finally {
            // The finally block closes the cursor even if reading a row throws.
            if(rows != null) {
               rows.close();
            }
         }
      } else {
         // offset rises by one on each removal; the add branch leaves it unchanged.
         activity.offset++;
         activity.bottom_bookmark.setImageResource(R.drawable.ic_bookmark_off);
         // Deletes every row with this mun, so duplicates would all be removed together.
         activity.mydb.execSQL(StringUtils.concat(StringUtils.newBuilder("DELETE FROM "), activity.table, " WHERE mun=?"),
               new String[]{activity.items.get(AppState.currentIndex).mun});
         bookmarkOff[0] = true;
      }
   }
}
