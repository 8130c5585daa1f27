/*
 * Toggles whether the question at AppState.questionIndex is saved in the activity's bookmark
 * table, and swaps the bookmark icon to match. The one-element bookmarkStatus array is shared with
 * the listener's creator, so the flag outlives each click: true means the next click adds the row,
 * and false means it removes it. Adding checks for an existing row with the same mun and inserts a
 * full 36-column copy only when none is found. Removing deletes every row with that mun.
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
import com.syrovia.reading_project.activitycategory.WriteActivity;

import java.util.ArrayList;

/**
 * Keeps no state of its own beyond the activity and the shared flag; the question list, table name
 * and database are read from the activity at click time.
 */
public final class WriteBookmarkToggleClick implements View.OnClickListener {
    private final WriteActivity activity;
    /**
     * A one-element array rather than a boolean, so a change made here is visible to every other
     * holder of the same array, and theirs are visible here.
     */
    private final boolean[] bookmarkStatus;

    public WriteBookmarkToggleClick(WriteActivity activity, boolean[] bookmarkStatus) {
        this.activity = activity;
        this.bookmarkStatus = bookmarkStatus;
    }

    /**
     * The index comes from AppState.questionIndex on each click, so the row saved or removed
     * belongs to the question showing now, not the one showing when the listener was created.
     */
    @Override
    public final void onClick(View v) {
        // True means the question is not saved yet, so this branch adds it.
        if (bookmarkStatus[0]) {
            ImageView bookmarkIcon = activity.bookmarkIcon;
            // The icon is updated before the database calls, so it shows the saved state even when
            // the insert later fails.
            bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
            ArrayList questionList = activity.questionList;
            try {
                SQLiteDatabase database = activity.database;
                StringBuilder write1Builder = new StringBuilder();
                // The table name has to be concatenated, since SQL placeholders cannot stand for
                // identifiers; only mun is bound.
                write1Builder.append("SELECT mun FROM ")
                        .append(activity.bookmarkTableName)
                        .append(" WHERE mun=?");
                Cursor cursor = database.rawQuery(write1Builder.toString(), new String[]{((BookmarkRecord) questionList.get(AppState.questionIndex)).mun});
                // An empty result means no copy is stored yet; otherwise the insert is skipped, so
                // a repeated add never stores the same mun twice. A null cursor also skips the
                // insert.
                if (cursor != null && cursor.getCount() <= 0) {
                    SQLiteDatabase database2 = activity.database;
                    StringBuilder write2Builder = new StringBuilder();
                    // values are bound, so text containing quotes is stored as is
                    write2Builder.append("INSERT INTO ")
                            .append(activity.bookmarkTableName)
                            .append("(mun, han, won, byeon, gram, gram_key, dan1, hae1, dan2, hae2, dan3, hae3, dan4, hae4, dan5, hae5, dan6, hae6, dan7, hae7, dan8, hae8, dan9, hae9, dan10, hae10, dan11, hae11, dan12, hae12, dan13, hae13, dan14, hae14, dan15, hae15)")
                            .append(" VALUES(")
                            .append("?, ?, ?, ?, ?, ?, ")
                            .append("?, ?, ?, ?, ?, ?, ")
                            .append("?, ?, ?, ?, ?, ?, ")
                            .append("?, ?, ?, ?, ?, ?, ")
                            .append("?, ?, ?, ?, ?, ?, ")
                            .append("?, ?, ?, ?, ?, ?);");
                    // The 36 bound values match the column list in order: mun, han, won, byeon,
                    // gram and gramKey, then dan1/hae1 up to dan15/hae15. Moving one entry in
                    // either list puts its data in the wrong column.
                    database2.execSQL(write2Builder.toString(), new Object[]{
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).mun,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).han,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).won,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).byeon,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).gram,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).gramKey,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan1,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae1,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan2,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae2,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan3,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae3,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan4,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae4,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan5,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae5,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan6,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae6,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan7,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae7,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan8,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae8,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan9,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae9,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan10,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae10,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan11,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae11,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan12,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae12,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan13,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae13,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan14,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae14,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).dan15,
                            ((BookmarkRecord) questionList.get(AppState.questionIndex)).hae15
                    });
                }
            } catch (SQLiteException e) {
                // A SQLite failure during the lookup or insert is reported only as a long toast
                // saying the bookmark could not be added; the exception goes no further.
                Toast.makeText(activity, "북마크를 추가할 수 없습니다.\n반복 될 경우 메인 좌상단 의견 보내기를 통해 의견을 보내주시면 감사하겠습니다.", Toast.LENGTH_LONG).show();
            }
            // Placed after the try, so the flag becomes false even when the insert failed, and the
            // next click runs the delete branch.
            bookmarkStatus[0] = false;
            Cursor test_c = null;
            try {
                test_c = activity.database.query(activity.bookmarkTableName, null, null, null, null, null, null);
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
            ImageView bookmarkIcon2 = activity.bookmarkIcon;
            bookmarkIcon2.setImageResource(R.drawable.ic_bookmark_off);
            SQLiteDatabase database3 = activity.database;
            StringBuilder write3Builder = new StringBuilder();
            // Concatenates the table name as the lookup does, with mun bound as the single
            // parameter.
            write3Builder.append("DELETE FROM ")
                    .append(activity.bookmarkTableName)
                    .append(" WHERE mun=?");
            // Removes every row with a matching mun and does not check first; when nothing
            // matches, SQLite deletes no rows.
            database3.execSQL(write3Builder.toString(), new String[]{((BookmarkRecord) activity.questionList.get(AppState.questionIndex)).mun});
            // Reset to true, so the following click adds the question again.
            bookmarkStatus[0] = true;
        }
    }
}
