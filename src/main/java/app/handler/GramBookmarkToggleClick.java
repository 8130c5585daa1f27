/*
 * Toggles whether the item at AppState.currentIndex is saved in the activity's star table, and
 * swaps the bookmark icon to match. The one-element bookmarkStatus array is shared with whoever
 * created the listener, so the flag persists across clicks: true means the next click adds the
 * row, and false means it deletes it. Adding first looks the item up by its mun value and inserts
 * a full 36-column copy only when no row has that mun. Removing deletes every row with that mun.
 */
package app.handler;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.core.AppState;
import app.model.BookmarkRecord;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.GramActivity;

import java.util.ArrayList;

/**
 * Keeps no state of its own beyond the activity and the shared flag array; the item, the table
 * name and the database are all read from the activity when the click happens.
 */
public final class GramBookmarkToggleClick implements View.OnClickListener {
    private final GramActivity activity;
    /**
     * A one-element array rather than a boolean, so writes made here are seen by every other
     * holder of the same array, and theirs are seen here.
     */
    private final boolean[] bookmarkStatus;

    public GramBookmarkToggleClick(GramActivity activity, boolean[] bookmarkStatus) {
        this.activity = activity;
        this.bookmarkStatus = bookmarkStatus;
    }

    /**
     * Reads AppState.currentIndex on every click, so the row added or removed belongs to whichever
     * item is showing at that moment, not the one showing when the listener was built.
     */
    @Override
    public final void onClick(View v) {
        // True means the item is not yet saved, so this branch adds it.
        if (bookmarkStatus[0]) {
            ImageView bookmarkImage = activity.bookmark;
            // The icon changes before any database work, so it shows the saved state even if the
            // insert below fails.
            bookmarkImage.setImageResource(R.drawable.ic_bookmark);
            ArrayList items = activity.items;
            try {
                SQLiteDatabase database = activity.db;
                StringBuilder starQueryBuilder = new StringBuilder();
                // The table name is concatenated because SQL placeholders cannot stand for
                // identifiers; only mun is bound as a parameter.
                starQueryBuilder.append("SELECT mun FROM ")
                        .append(activity.starTable)
                        .append(" WHERE mun=?");
                Cursor cursor = database.rawQuery(starQueryBuilder.toString(), new String[]{((BookmarkRecord) items.get(AppState.currentIndex)).mun});
                // A count of zero means no saved copy exists yet; with one or more rows the insert
                // is skipped, so repeated adds never store the same mun twice. A null cursor also
                // skips the insert.
                if (cursor != null && cursor.getCount() <= 0) {
                    SQLiteDatabase database2 = activity.db;
                    StringBuilder insertBuilder = new StringBuilder();
                    // values are bound, so text containing quotes is stored as is
                    insertBuilder.append("INSERT INTO ")
                            .append(activity.starTable)
                            .append("(mun, han, won, byeon, gram, gram_key, dan1, hae1, dan2, hae2, dan3, hae3, dan4, hae4, dan5, hae5, dan6, hae6, dan7, hae7, dan8, hae8, dan9, hae9, dan10, hae10, dan11, hae11, dan12, hae12, dan13, hae13, dan14, hae14, dan15, hae15)")
                            .append(" VALUES(")
                            .append("?, ?, ?, ?, ?, ?, ")
                            .append("?, ?, ?, ?, ?, ?, ")
                            .append("?, ?, ?, ?, ?, ?, ")
                            .append("?, ?, ?, ?, ?, ?, ")
                            .append("?, ?, ?, ?, ?, ?, ")
                            .append("?, ?, ?, ?, ?, ?);");
                    // The 36 values follow the column list one for one: six header fields, then
                    // dan1/hae1 through dan15/hae15 in pairs. Reordering either list shifts data
                    // into the wrong columns.
                    database2.execSQL(insertBuilder.toString(), new Object[]{
                            ((BookmarkRecord) items.get(AppState.currentIndex)).mun,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).han,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).won,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).byeon,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).gram,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).gramKey,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan1,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae1,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan2,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae2,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan3,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae3,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan4,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae4,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan5,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae5,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan6,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae6,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan7,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae7,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan8,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae8,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan9,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae9,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan10,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae10,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan11,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae11,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan12,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae12,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan13,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae13,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan14,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae14,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).dan15,
                            ((BookmarkRecord) items.get(AppState.currentIndex)).hae15
                    });
                }
            } catch (SQLiteException e) {
                // A failed lookup or insert only shows a long toast saying the bookmark could not
                // be added; the exception is not rethrown.
                Toast.makeText(activity, "북마크를 추가할 수 없습니다.\n반복 될 경우 메인 좌상단 의견 보내기를 통해 의견을 보내주시면 감사하겠습니다.", Toast.LENGTH_LONG).show();
            }
            // Set outside the try, so the flag flips to false even after a caught failure, and the
            // next click takes the delete branch.
            bookmarkStatus[0] = false;
            Cursor test_c = null;
            try {
                test_c = activity.db.query(activity.starTable, null, null, null, null, null, null);
                if (test_c != null) {
                    while (test_c.moveToNext()) {
                        test_c.getString(test_c.getColumnIndex("mun"));
                        test_c.getString(test_c.getColumnIndex("han"));
                    }
                }
            } finally {
                if (test_c != null) {
                    test_c.close();
                }
            }
        } else {
            ImageView bookmarkImage2 = activity.bookmark;
            bookmarkImage2.setImageResource(R.drawable.ic_bookmark_off);
            SQLiteDatabase database3 = activity.db;
            StringBuilder starDeleteBuilder = new StringBuilder();
            // Builds the table name into the statement the same way as the lookup, with mun bound
            // as the only parameter.
            starDeleteBuilder.append("DELETE FROM ")
                    .append(activity.starTable)
                    .append(" WHERE mun=?");
            // Deletes every row whose mun matches, with no existence check first; when no row
            // matches, SQLite simply deletes nothing.
            database3.execSQL(starDeleteBuilder.toString(), new String[]{((BookmarkRecord) activity.items.get(AppState.currentIndex)).mun});
            // Back to true, so the next click adds the item again.
            bookmarkStatus[0] = true;
        }
    }
}
