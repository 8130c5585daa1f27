/*
 * Toggles whether the reading entry at AppState.currentIndex is saved in the activity's bookmark
 * table. The on/off flag lives in a one-element boolean array shared with the listener's creator.
 * When the flag is true, a click shows the filled icon, inserts the entry if no row has its mun,
 * then clears the flag. When the flag is false, a click shows the off icon, increments
 * startOffset, deletes the rows with that mun and sets the flag. The flag flips on each click
 * regardless of what the table contained.
 */
package app.bookmark.listener;

import android.database.Cursor;
import android.view.View;

import app.model.BookmarkRecord;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import java.util.ArrayList;

import app.core.AppState;
import static app.util.StringUtils.concat;
import static app.util.StringUtils.newBuilder;

public final class ReadBookmarkToggleClickListener implements View.OnClickListener {

    public final ReadBookmarkActivity activity;
    /**
     * The array is passed in by reference, so flips made here are visible to every holder of the
     * same array.
     */
    public final boolean[] toggleState;

    public ReadBookmarkToggleClickListener(ReadBookmarkActivity activity, boolean[] toggleState) {
        this.activity = activity;
        this.toggleState = toggleState;
    }

    @Override
    public final void onClick(View v) {
        ReadBookmarkActivity act = activity;
        boolean[] t = toggleState;

        // A true flag means this click saves the current entry.
        if (t[0]) {
            act.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
            final ArrayList<BookmarkRecord> entries = act.entries;
            final String key = entries.get(AppState.currentIndex).mun;
            // The mun is bound through a ? argument, while bookmarkTable is spliced into the SQL
            // text and must name a real table.
            final Cursor cursor = act.database.rawQuery(
                    concat(newBuilder("SELECT mun FROM "), act.bookmarkTable, " WHERE mun=?"), new String[]{key});
            // The row is added only when the lookup finds no row with this mun, so a repeat save
            // does not duplicate it. A null cursor skips the insert.
            if (cursor != null && cursor.getCount() <= 0) {
                // The 6 leading columns plus dan1 to dan15 and hae1 to hae15 give 36 columns.
                // These match three lines of 12 placeholders and 36 values, so adding a column
                // means changing all three in the same order.
                act.database.execSQL(newBuilder("INSERT INTO ").append(act.bookmarkTable)
                        .append("(mun, han, won, byeon, gram, gram_key, dan1, hae1, dan2, hae2, dan3, hae3, " +
                                "dan4, hae4, dan5, hae5, dan6, hae6, dan7, hae7, dan8, hae8, dan9, hae9, " +
                                "dan10, hae10, dan11, hae11, dan12, hae12, dan13, hae13, dan14, hae14, dan15, hae15) VALUES(" +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);").toString(),
                        new Object[]{
                                entries.get(AppState.currentIndex).mun,
                                entries.get(AppState.currentIndex).han,
                                entries.get(AppState.currentIndex).won,
                                entries.get(AppState.currentIndex).byeon,
                                entries.get(AppState.currentIndex).gram,
                                entries.get(AppState.currentIndex).gramKey,
                                entries.get(AppState.currentIndex).dan1,
                                entries.get(AppState.currentIndex).hae1,
                                entries.get(AppState.currentIndex).dan2,
                                entries.get(AppState.currentIndex).hae2,
                                entries.get(AppState.currentIndex).dan3,
                                entries.get(AppState.currentIndex).hae3,
                                entries.get(AppState.currentIndex).dan4,
                                entries.get(AppState.currentIndex).hae4,
                                entries.get(AppState.currentIndex).dan5,
                                entries.get(AppState.currentIndex).hae5,
                                entries.get(AppState.currentIndex).dan6,
                                entries.get(AppState.currentIndex).hae6,
                                entries.get(AppState.currentIndex).dan7,
                                entries.get(AppState.currentIndex).hae7,
                                entries.get(AppState.currentIndex).dan8,
                                entries.get(AppState.currentIndex).hae8,
                                entries.get(AppState.currentIndex).dan9,
                                entries.get(AppState.currentIndex).hae9,
                                entries.get(AppState.currentIndex).dan10,
                                entries.get(AppState.currentIndex).hae10,
                                entries.get(AppState.currentIndex).dan11,
                                entries.get(AppState.currentIndex).hae11,
                                entries.get(AppState.currentIndex).dan12,
                                entries.get(AppState.currentIndex).hae12,
                                entries.get(AppState.currentIndex).dan13,
                                entries.get(AppState.currentIndex).hae13,
                                entries.get(AppState.currentIndex).dan14,
                                entries.get(AppState.currentIndex).hae14,
                                entries.get(AppState.currentIndex).dan15,
                                entries.get(AppState.currentIndex).hae15});
            }
            // The lookup cursor is closed after the insert step, whether or not a row was added.
            if (cursor != null) {
                cursor.close();
            }
            // The flag is cleared even if the entry was already saved and nothing was inserted, so
            // the next click deletes it.
            t[0] = false;
            Cursor cursor2 = null;
            try {
                // Walks the saved rows; the read values are not used.
                cursor2 = act.database.query(act.bookmarkTable, null, null, null, null, null, null);
                if (cursor2 != null) {
                    while (cursor2.moveToNext()) {
                        cursor2.getString(cursor2.getColumnIndex("mun"));
                        cursor2.getString(cursor2.getColumnIndex("han"));
                    }
                }
            } finally {
                // The finally block closes this cursor even if the query walk throws.
                if (cursor2 != null) cursor2.close();
            }
        } else {
            // startOffset grows on each delete click, before the statement runs and even when no
            // row matches.
            act.startOffset++;
            act.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
            // Removes all rows whose mun equals the current entry's mun. An absent mun leaves the
            // table unchanged.
            act.database.execSQL(concat(newBuilder("DELETE FROM "), act.bookmarkTable, " WHERE mun=?"),
                    new String[]{act.entries.get(AppState.currentIndex).mun});
            // Setting the flag again makes the following click take the saving branch.
            t[0] = true;
        }
    }
}
