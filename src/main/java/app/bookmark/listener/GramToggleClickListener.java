package app.bookmark.listener;

import android.database.Cursor;
import android.view.View;

import app.model.GramItemRecord;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.bookmark.GramBookmarkActivity;

import java.util.ArrayList;

import static app.core.AppState.selectedIndex;
import static util.StringUtils.build;
import static util.StringUtils.newBuilder;

public final class GramToggleClickListener implements View.OnClickListener {

    public final GramBookmarkActivity activity;
    public final boolean[] toggleState;

    public GramToggleClickListener(GramBookmarkActivity activity, boolean[] toggleState) {
        this.activity = activity;
        this.toggleState = toggleState;
    }

    @Override
    public final void onClick(View v) {
        GramBookmarkActivity act = activity;
        boolean[] t = toggleState;

        // toggleState[0] true means the item is not saved yet; each click flips it and swaps the
        // icon.
        if (t[0]) {
            act.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
            final ArrayList<GramItemRecord> items = act.items;
            // The mun field is the row key for both the lookup and the delete below.
            final String key = items.get(selectedIndex).mun;
            final Cursor cursor = act.database.rawQuery(
                    build(newBuilder("SELECT mun FROM "), act.bookmarkTable, " WHERE mun=?"), new String[]{key});
            // Inserts only when no row with this mun exists, so repeated clicks never duplicate; a
            // null cursor skips the insert.
            if (cursor != null && cursor.getCount() <= 0) {
                // The column list and the 36 placeholders must match the values array order: mun,
                // han, won, byeon, gram, gram_key, then dan1/hae1 through dan15/hae15.
                act.database.execSQL(newBuilder("INSERT INTO ").append(act.bookmarkTable)
                        .append("(mun, han, won, byeon, gram, gram_key, dan1, hae1, dan2, hae2, dan3, hae3, " +
                                "dan4, hae4, dan5, hae5, dan6, hae6, dan7, hae7, dan8, hae8, dan9, hae9, " +
                                "dan10, hae10, dan11, hae11, dan12, hae12, dan13, hae13, dan14, hae14, dan15, hae15) VALUES(" +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);").toString(),
                        new Object[]{
                                items.get(selectedIndex).mun,
                                items.get(selectedIndex).han,
                                items.get(selectedIndex).won,
                                items.get(selectedIndex).byeon,
                                items.get(selectedIndex).gram,
                                items.get(selectedIndex).gramKey,
                                items.get(selectedIndex).dan1,
                                items.get(selectedIndex).hae1,
                                items.get(selectedIndex).dan2,
                                items.get(selectedIndex).hae2,
                                items.get(selectedIndex).dan3,
                                items.get(selectedIndex).hae3,
                                items.get(selectedIndex).dan4,
                                items.get(selectedIndex).hae4,
                                items.get(selectedIndex).dan5,
                                items.get(selectedIndex).hae5,
                                items.get(selectedIndex).dan6,
                                items.get(selectedIndex).hae6,
                                items.get(selectedIndex).dan7,
                                items.get(selectedIndex).hae7,
                                items.get(selectedIndex).dan8,
                                items.get(selectedIndex).hae8,
                                items.get(selectedIndex).dan9,
                                items.get(selectedIndex).hae9,
                                items.get(selectedIndex).dan10,
                                items.get(selectedIndex).hae10,
                                items.get(selectedIndex).dan11,
                                items.get(selectedIndex).hae11,
                                items.get(selectedIndex).dan12,
                                items.get(selectedIndex).hae12,
                                items.get(selectedIndex).dan13,
                                items.get(selectedIndex).hae13,
                                items.get(selectedIndex).dan14,
                                items.get(selectedIndex).hae14,
                                items.get(selectedIndex).dan15,
                                items.get(selectedIndex).hae15});
            }
            // The flag becomes false even when the row already existed, so the next click deletes
            // it.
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
                // The finally block closes this cursor even if the walk throws; the lookup cursor
                // above is not closed here.
                if (cursor2 != null) cursor2.close();
            }
        } else {
            // bookmarkOffset grows by one on each removal.
            act.bookmarkOffset++;
            act.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
            // Deletes all rows with the selected mun; if none match, nothing changes and the flag
            // still resets to true.
            act.database.execSQL(build(newBuilder("DELETE FROM "), act.bookmarkTable, " WHERE mun=?"),
                    new String[]{act.items.get(selectedIndex).mun});
            t[0] = true;
        }
    }
}
