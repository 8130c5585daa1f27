/*
 * Toggles whether the grammar record at AppState.index is saved in the activity's bookmark table,
 * keeping its on/off state in a one-element boolean array shared with whoever created the
 * listener. When the flag is true, a click shows the filled icon, inserts the record unless a row
 * with the same mun exists, and clears the flag. When the flag is false, a click shows the off
 * icon, increments bookmarkOffset, deletes the rows with that mun and sets the flag. The flag
 * flips on every click whatever the table held, so its starting value decides which action the
 * first click takes.
 */
package app.bookmark.listener;

import android.database.Cursor;
import android.view.View;

import app.model.BookmarkRecord;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import java.util.ArrayList;

import app.core.AppState;
import static app.util.StringUtils.concat;
import static app.util.StringUtils.newBuilder;

public final class GramToggleClickListener implements View.OnClickListener {

    public final GramBookmarkActivity activity;
    /**
     * The array is held by reference, so each flip of its single element here is seen by any other
     * holder of the same array.
     */
    public final boolean[] toggleState;

    public GramToggleClickListener(GramBookmarkActivity activity, boolean[] toggleState) {
        this.activity = activity;
        this.toggleState = toggleState;
    }

    @Override
    public final void onClick(View v) {
        GramBookmarkActivity act = activity;
        boolean[] t = toggleState;

        // A true flag means this click saves the record.
        if (t[0]) {
            act.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
            final ArrayList<BookmarkRecord> items = act.items;
            final String key = items.get(AppState.index).mun;
            // The key is bound as a ? argument, while the table name is concatenated into the SQL.
            // So bookmarkTable must be a valid table name, but mun values need no quoting.
            final Cursor cursor = act.database.rawQuery(
                    concat(newBuilder("SELECT mun FROM "), act.bookmarkTable, " WHERE mun=?"), new String[]{key});
            // Inserts only when no row has this mun, so saving the same record twice leaves one
            // row. If rawQuery returns null, nothing is inserted.
            if (cursor != null && cursor.getCount() <= 0) {
                // The column list and the values must stay in the same order and count. The 6
                // leading columns plus dan1 to dan15 and hae1 to hae15 make 36 columns. These
                // match three lines of 12 placeholders and the 36 array entries.
                act.database.execSQL(newBuilder("INSERT INTO ").append(act.bookmarkTable)
                        .append("(mun, han, won, byeon, gram, gram_key, dan1, hae1, dan2, hae2, dan3, hae3, " +
                                "dan4, hae4, dan5, hae5, dan6, hae6, dan7, hae7, dan8, hae8, dan9, hae9, " +
                                "dan10, hae10, dan11, hae11, dan12, hae12, dan13, hae13, dan14, hae14, dan15, hae15) VALUES(" +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);").toString(),
                        new Object[]{
                                items.get(AppState.index).mun,
                                items.get(AppState.index).han,
                                items.get(AppState.index).won,
                                items.get(AppState.index).byeon,
                                items.get(AppState.index).gram,
                                items.get(AppState.index).gramKey,
                                items.get(AppState.index).dan1,
                                items.get(AppState.index).hae1,
                                items.get(AppState.index).dan2,
                                items.get(AppState.index).hae2,
                                items.get(AppState.index).dan3,
                                items.get(AppState.index).hae3,
                                items.get(AppState.index).dan4,
                                items.get(AppState.index).hae4,
                                items.get(AppState.index).dan5,
                                items.get(AppState.index).hae5,
                                items.get(AppState.index).dan6,
                                items.get(AppState.index).hae6,
                                items.get(AppState.index).dan7,
                                items.get(AppState.index).hae7,
                                items.get(AppState.index).dan8,
                                items.get(AppState.index).hae8,
                                items.get(AppState.index).dan9,
                                items.get(AppState.index).hae9,
                                items.get(AppState.index).dan10,
                                items.get(AppState.index).hae10,
                                items.get(AppState.index).dan11,
                                items.get(AppState.index).hae11,
                                items.get(AppState.index).dan12,
                                items.get(AppState.index).hae12,
                                items.get(AppState.index).dan13,
                                items.get(AppState.index).hae13,
                                items.get(AppState.index).dan14,
                                items.get(AppState.index).hae14,
                                items.get(AppState.index).dan15,
                                items.get(AppState.index).hae15});
            }
            // The existence cursor is closed after the insert step, whether or not a row was
            // added.
            if (cursor != null) {
                cursor.close();
            }
            // The flag is cleared even when the insert was skipped because the row already
            // existed, so the next click takes the delete branch.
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
                // The finally block closes this cursor even if the walk throws.
                if (cursor2 != null) cursor2.close();
            }
        } else {
            // The counter rises on every delete click, before the statement runs and even when no
            // row matches.
            act.bookmarkOffset++;
            act.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
            // Removes every row whose mun equals the current record's mun. Deleting a mun that is
            // not present changes nothing.
            act.database.execSQL(concat(newBuilder("DELETE FROM "), act.bookmarkTable, " WHERE mun=?"),
                    new String[]{act.items.get(AppState.index).mun});
            // Setting the flag again sends the next click back to the saving branch.
            t[0] = true;
        }
    }
}
