package app.handler;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.core.AppState;
import app.model.WriteBookmarkRecord;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.WriteActivity;

import java.util.ArrayList;

/**
 * Toggles a bookmark for the current question. The one-element array is shared with the caller, so
 * the flipped state is visible to it; true means "not bookmarked, add on click".
 */
public final class WriteBookmarkToggleClick implements View.OnClickListener {
    private final WriteActivity activity;
    private final boolean[] bookmarkStatus;

    public WriteBookmarkToggleClick(WriteActivity activity, boolean[] bookmarkStatus) {
        this.activity = activity;
        this.bookmarkStatus = bookmarkStatus;
    }

    @Override
    public final void onClick(View v) {
        // When the flag is true the row is added and the icon turns on; otherwise the row is
        // deleted and the icon turns off.
        if (bookmarkStatus[0]) {
            ImageView bookmarkIcon = activity.bookmarkIcon;
            bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
            ArrayList questionList = activity.questionList;
            try {
                SQLiteDatabase database = activity.database;
                StringBuilder write1Builder = new StringBuilder();
                write1Builder.append("SELECT mun FROM ")
                        .append(activity.bookmarkTableName)
                        .append(" WHERE mun=?");
                // Looks up mun first so the same question is never inserted twice; mun is bound as
                // a parameter.
                Cursor cursor = database.rawQuery(write1Builder.toString(), new String[]{((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).mun});
                // Inserts only when no row matched; a null cursor skips the insert.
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
                    // The 36 bound values must follow the same order as the 36 column names above:
                    // six header fields, then dan/hae pairs 1 to 15.
                    database2.execSQL(write2Builder.toString(), new Object[]{
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).mun,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).han,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).won,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).byeon,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).gram,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).gramKey,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan1,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae1,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan2,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae2,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan3,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae3,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan4,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae4,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan5,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae5,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan6,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae6,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan7,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae7,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan8,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae8,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan9,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae9,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan10,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae10,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan11,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae11,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan12,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae12,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan13,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae13,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan14,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae14,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).dan15,
                            ((WriteBookmarkRecord) questionList.get(AppState.currentPosition)).hae15
                    });
                }
            } catch (SQLiteException e) {
                // Only SQLite failures are caught here; the icon has already switched on, and the
                // flag below still flips.
                Toast.makeText(activity, "북마크를 추가할 수 없습니다.\n반복 될 경우 메인 좌상단 의견 보내기를 통해 의견을 보내주시면 감사하겠습니다.", Toast.LENGTH_LONG).show();
            }
            // Flips the flag even if the insert failed, so the next click deletes.
            bookmarkStatus[0] = false;
            // Scans every bookmark row, reading mun and han without using them; the cursor is
            // closed in finally even if reading throws.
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
            // The icon turns off before the delete runs; a failure in execSQL is not caught here
            // and leaves the flag unchanged.
            bookmarkIcon2.setImageResource(R.drawable.ic_bookmark_off);
            SQLiteDatabase database3 = activity.database;
            StringBuilder write3Builder = new StringBuilder();
            write3Builder.append("DELETE FROM ")
                    .append(activity.bookmarkTableName)
                    .append(" WHERE mun=?");
            // Removes every row with this mun, since mun is the only key used by the lookup.
            database3.execSQL(write3Builder.toString(), new String[]{((WriteBookmarkRecord) activity.questionList.get(AppState.currentPosition)).mun});
            bookmarkStatus[0] = true;
        }
    }
}
