/*
 * Click handler for the read screen's bookmark star that switches between saving and deleting the
 * current record in the bookmark table. The one-element bookmarkState array is the toggle: while
 * it is true a click sets the on icon and inserts the record, and while it is false a click sets
 * the off icon and deletes rows by mun. Each branch flips the flag as its last step, so clicks
 * alternate. The array comes from the caller, so the caller and this listener share one flag.
 */
package app.handler;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.widget.Toast;

import app.core.AppState;
import app.model.BookmarkRecord;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.ReadActivity;

import java.util.ArrayList;

public final class ReadBookmarkToggleClickListener implements View.OnClickListener {
    public final ReadActivity activity;
    /**
     * One-element array used as a mutable boolean shared with the creator of this listener; only
     * index 0 is read or written.
     */
    public final boolean[] bookmarkState;

    public ReadBookmarkToggleClickListener(ReadActivity activity, boolean[] bookmarkState) {
        this.activity = activity;
        this.bookmarkState = bookmarkState;
    }

    @Override
    public final void onClick(View view) {
        if (bookmarkState[0]) {
            // The icon changes before any database work, so it switches even if the insert below
            // fails.
            activity.star.setImageResource(R.drawable.ic_bookmark);
            // Raw ArrayList, so the elements are cast to BookmarkRecord before use.
            ArrayList records = activity.records;
            try {
                // inserts the current record into the bookmark table unless it is already there
                String str = activity.bookmarkTableName;
                StringBuilder sb = new StringBuilder();
                sb.append("SELECT mun FROM ").append(str).append(" WHERE mun=?");
                Cursor cursor = activity.db.rawQuery(sb.toString(), new String[]{
                        ((BookmarkRecord) records.get(AppState.currentIndex)).mun});
                if (cursor != null) {
                    if (cursor.getCount() <= 0) {
                        String str2 = activity.bookmarkTableName;
                        BookmarkRecord record = (BookmarkRecord) records.get(AppState.currentIndex);
                        StringBuilder sb2 = new StringBuilder();
                        // The column list has 36 names: mun, han, won, byeon, gram and gram_key,
                        // then dan and hae pairs 1 through 15. It needs 36 placeholders, and the
                        // values below must follow the same order, so a column change has to
                        // update all three together.
                        sb2.append("INSERT INTO ").append(str2).append("(mun, han, won, byeon, gram, gram_key, dan1, hae1, dan2, hae2, dan3, hae3, dan4, hae4, dan5, hae5, dan6, hae6, dan7, hae7, dan8, hae8, dan9, hae9, dan10, hae10, dan11, hae11, dan12, hae12, dan13, hae13, dan14, hae14, dan15, hae15) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);");
                        activity.db.execSQL(sb2.toString(), new Object[]{
                                record.mun, record.han, record.won, record.byeon, record.gram, record.gramKey,
                                record.dan1, record.hae1, record.dan2, record.hae2, record.dan3, record.hae3,
                                record.dan4, record.hae4, record.dan5, record.hae5, record.dan6, record.hae6,
                                record.dan7, record.hae7, record.dan8, record.hae8, record.dan9, record.hae9,
                                record.dan10, record.hae10, record.dan11, record.hae11, record.dan12, record.hae12,
                                record.dan13, record.hae13, record.dan14, record.hae14, record.dan15, record.hae15});
                    }
                }
            } catch (SQLiteException unused) {
                // Only SQLiteException is caught; after the toast the code carries on and still
                // clears the flag.
                Toast.makeText(activity, "북마크를 추가할 수 없습니다.\n반복 될 경우 메인 좌상단 의견 보내기를 통해 의견을 보내주시면 감사하겠습니다.", Toast.LENGTH_LONG).show();
            }
            // Cleared so that the next click takes the delete branch.
            bookmarkState[0] = false;
            // reads back the bookmark table; the values are not used
            Cursor cursor = null;
            try {
                cursor = activity.db.query(activity.bookmarkTableName, null, null, null, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        cursor.getString(cursor.getColumnIndex("mun"));
                        cursor.getString(cursor.getColumnIndex("han"));
                    }
                }
            } finally {
                // Closed in finally, so the cursor is released even if reading a column throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            // No exception is caught in this branch, so an SQLiteException from the delete leaves
            // onClick before the flag is set.
            activity.star.setImageResource(R.drawable.ic_bookmark_off);
            String tableName = activity.bookmarkTableName;
            StringBuilder sb = new StringBuilder();
            // Deletes every row that has this mun, so it also removes rows that were not added
            // through this listener.
            sb.append("DELETE FROM ").append(tableName).append(" WHERE mun=?");
            activity.db.execSQL(sb.toString(), new String[]{
                    activity.records.get(AppState.currentIndex).mun});
            // Set so that the next click adds the bookmark again.
            bookmarkState[0] = true;
        }
    }
}
