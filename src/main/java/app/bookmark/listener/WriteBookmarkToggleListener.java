/*
 * Toggles the current writing item between bookmarked and not bookmarked, keeping the icon, a row
 * in bookmarkTable and a shared flag in step. The flag is a one-element array shared with the code
 * that built the listener; true makes the next tap add and false makes it remove. Adding inserts
 * every field of the BookmarkRecord at AppState.writeIndex, but only when no row with its mun
 * exists yet. Removing deletes all rows carrying that mun.
 */
package app.bookmark.listener;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

import app.core.AppState;
import app.model.BookmarkRecord;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class WriteBookmarkToggleListener implements View.OnClickListener {
    public final WriteBookmarkActivity activity;
    /**
     * Held as a one-element array so its value persists across taps and is visible to the creator;
     * true means the next tap adds.
     */
    public final boolean[] toggleFlag;

    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        boolean[] toggleFlag = this.toggleFlag;
        Objects.requireNonNull(activity);
        // Add path: the filled icon is set first, so it shows even when the mun is already stored
        // and the insert is skipped.
        if (toggleFlag[0]) {
            activity.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
            ArrayList<BookmarkRecord> items = activity.items;
            // Checks for an existing row with this mun first so a repeat tap never inserts a
            // duplicate; this cursor is closed after the check.
            Cursor cursor = activity.db.rawQuery(StringUtils.concat(StringUtils.newBuilder("SELECT mun FROM "), activity.bookmarkTable, " WHERE mun=?"),
                    new String[]{items.get(AppState.writeIndex).mun});
            // The insert needs a non-null cursor with zero rows; any existing row with this mun
            // means the item is already bookmarked.
            if (cursor != null && cursor.getCount() <= 0) {
                SQLiteDatabase db = activity.db;
                // Fills 36 placeholders: six header columns from mun to gram_key, then dan1 to
                // hae15, in the same order as the column list.
                BookmarkRecord record = items.get(AppState.writeIndex);
                // Values are bound as arguments so quotes in the text cannot break the statement
                db.execSQL("INSERT INTO " + activity.bookmarkTable
                        + "(mun, han, won, byeon, gram, gram_key, dan1, hae1, dan2, hae2, dan3, hae3, dan4, hae4, dan5, hae5, dan6, hae6, dan7, hae7, dan8, hae8, dan9, hae9, dan10, hae10, dan11, hae11, dan12, hae12, dan13, hae13, dan14, hae14, dan15, hae15) VALUES("
                        + "?, ?, ?, ?, ?, ?, "
                        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
                        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?);",
                        new Object[]{record.mun, record.han, record.won, record.byeon, record.gram, record.gramKey,
                                record.dan1, record.hae1, record.dan2, record.hae2, record.dan3, record.hae3,
                                record.dan4, record.hae4, record.dan5, record.hae5, record.dan6, record.hae6,
                                record.dan7, record.hae7, record.dan8, record.hae8, record.dan9, record.hae9,
                                record.dan10, record.hae10, record.dan11, record.hae11, record.dan12, record.hae12,
                                record.dan13, record.hae13, record.dan14, record.hae14, record.dan15, record.hae15});
            }
            // Closed only after the count check above has used it.
            if (cursor != null) {
                cursor.close();
            }
            // The next tap takes the remove branch.
            toggleFlag[0] = false;
            // Declared before the try so the finally block can close it even when the query or
            // getColumnIndex throws.
            Cursor allCursor = null;
            try {
                // Walks the stored bookmarks; the read values are not used
                allCursor = activity.db.query(activity.bookmarkTable, null, null, null, null, null, null);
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
            // Remove path: startIndex goes up by one for each removal, then the outline icon is
            // set before the delete runs.
            activity.startIndex++;
            activity.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
            // The match is on mun alone, so every row with the same text is deleted.
            activity.db.execSQL(StringUtils.concat(StringUtils.newBuilder("DELETE FROM "), activity.bookmarkTable, " WHERE mun=?"),
                    new String[]{activity.items.get(AppState.writeIndex).mun});
            // The next tap adds the bookmark back.
            toggleFlag[0] = true;
        }
    }

    public WriteBookmarkToggleListener(WriteBookmarkActivity activity, boolean[] toggleFlag) {
        this.activity = activity;
        this.toggleFlag = toggleFlag;
    }
}
