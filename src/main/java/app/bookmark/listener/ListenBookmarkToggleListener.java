/*
 * Toggles the current listening question between bookmarked and not bookmarked, keeping the icon,
 * a row in the bookmark table and a shared flag in step. The flag is a one-element array held by
 * this listener and by whoever built it, and it decides which way the next tap goes: true adds,
 * false removes. Adding looks up the mun of the ListenBookmarkRecord at AppState.currentIndex and
 * inserts all its fields only when no row has that mun. Removing deletes every row with that mun.
 */
package app.bookmark.listener;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

import app.core.AppState;
import app.model.ListenBookmarkRecord;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class ListenBookmarkToggleListener implements View.OnClickListener {
    public final ListenBookmarkActivity activity;
    /**
     * One-element array so the state outlives each tap and is shared by reference with the
     * creator; true means the next tap adds a bookmark.
     */
    public final boolean[] toggleFlag;

    @Override
    public final void onClick(View view) {
        ListenBookmarkActivity activity = this.activity;
        boolean[] toggleFlag = this.toggleFlag;
        Objects.requireNonNull(activity);
        // Add path: the filled icon is set before any database work, so it changes even when a row
        // for this mun already exists and nothing is inserted.
        if (toggleFlag[0]) {
            activity.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
            ArrayList<ListenBookmarkRecord> records = activity.questions;
            // Looks up the current mun first so a second tap never inserts a duplicate row; the
            // cursor from this query is closed after the check.
            Cursor cursor = activity.database.rawQuery(StringUtils.concat(StringUtils.newBuilder("SELECT mun FROM "), activity.tableName, " WHERE mun=?"),
                    new String[]{records.get(AppState.currentIndex).mun});
            // The insert runs only for a non-null cursor with no rows; a count above zero means
            // the mun is already stored.
            if (cursor != null && cursor.getCount() <= 0) {
                SQLiteDatabase db = activity.database;
                // The 35 placeholders are five header columns plus dan1 to hae15, and the argument
                // array must keep exactly the column order written above.
                ListenBookmarkRecord record = records.get(AppState.currentIndex);
                // Values are bound as arguments so quotes in the text cannot break the statement
                db.execSQL("INSERT INTO " + activity.tableName
                        + "(mun, han, file_num, mun_no, dialog_no, dan1, hae1, dan2, hae2, dan3, hae3, dan4, hae4, dan5, hae5, dan6, hae6, dan7, hae7, dan8, hae8, dan9, hae9, dan10, hae10, dan11, hae11, dan12, hae12, dan13, hae13, dan14, hae14, dan15, hae15) VALUES("
                        + "?, ?, ?, ?, ?, "
                        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?);",
                        new Object[]{record.mun, record.han, record.fileNum, record.munNo, record.dialogNo,
                                record.dan1, record.hae1, record.dan2, record.hae2, record.dan3, record.hae3,
                                record.dan4, record.hae4, record.dan5, record.hae5, record.dan6, record.hae6,
                                record.dan7, record.hae7, record.dan8, record.hae8, record.dan9, record.hae9,
                                record.dan10, record.hae10, record.dan11, record.hae11, record.dan12, record.hae12,
                                record.dan13, record.hae13, record.dan14, record.hae14, record.dan15, record.hae15});
            }
            // The cursor is closed only here, after the count check above has read it.
            if (cursor != null) {
                cursor.close();
            }
            // The next tap takes the remove branch.
            toggleFlag[0] = false;
            // Declared outside the try so the finally block can close it even if the query or a
            // column lookup throws.
            Cursor allCursor = null;
            try {
                // Walks the stored bookmarks; the read values are not used
                allCursor = activity.database.query(activity.tableName, null, null, null, null, null, null);
                if (allCursor != null) {
                    while (allCursor.moveToNext()) {
                        allCursor.getString(allCursor.getColumnIndex("mun"));
                        allCursor.getString(allCursor.getColumnIndex("han"));
                    }
                }
            } finally {
                if (allCursor != null) {
                    allCursor.close();
                }
            }
        } else {
            // Remove path: pendingOffset goes up by one for each removal, then the outline icon is
            // shown before the row is deleted.
            activity.pendingOffset++;
            activity.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
            // Deletes by mun alone, so any row sharing that text is removed too.
            activity.database.execSQL(StringUtils.concat(StringUtils.newBuilder("DELETE FROM "), activity.tableName, " WHERE mun=?"),
                    new String[]{activity.questions.get(AppState.currentIndex).mun});
            // The next tap adds the bookmark again.
            toggleFlag[0] = true;
        }
    }

    public ListenBookmarkToggleListener(ListenBookmarkActivity activity, boolean[] toggleFlag) {
        this.activity = activity;
        this.toggleFlag = toggleFlag;
    }
}
