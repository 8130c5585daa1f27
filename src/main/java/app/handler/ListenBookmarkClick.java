/*
 * Toggles the bookmark of the current listening item on a ListenActivity, with a shared
 * one-element flag choosing the direction. When the flag is set it shows the filled icon, calls
 * saveBookmark and clears the flag; otherwise it shows the off icon, deletes matching rows from
 * starTableName and sets the flag. Because the flag is an array, every holder of that array sees
 * the change.
 */
package app.handler;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import app.core.AppState;
import app.util.StringUtils;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.ListenActivity;

public final class ListenBookmarkClick implements View.OnClickListener {
    public final ListenActivity activity;
    /**
     * One-element array used as a mutable boolean; element 0 true means the next click saves,
     * false means it deletes.
     */
    public final boolean[] bookmarkFlag;

    public ListenBookmarkClick(ListenActivity activity, boolean[] bookmarkFlag) {
        this.activity = activity;
        this.bookmarkFlag = bookmarkFlag;
    }

    @Override
    public final void onClick(View v) {
        ListenActivity a = activity;
        boolean[] markedRef = bookmarkFlag;

        if (markedRef[0]) {
            a.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
            // A NullPointerException or IllegalStateException from saveBookmark is shown as a long
            // toast, and the flag is still cleared afterwards.
            try {
                a.saveBookmark(a.items);
            } catch (NullPointerException e) {
                Toast.makeText(a, "\uc8c4\uc1a1\ud569\ub2c8\ub2e4. \uc624\ub958\uac00 \uc788\uc5b4 \uc2e4\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_LONG).show();
            } catch (IllegalStateException e) {
                Toast.makeText(a, "\uc8c4\uc1a1\ud569\ub2c8\ub2e4. \uc624\ub958\uac00 \uc788\uc5b4 \uc2e4\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_LONG).show();
            }
            markedRef[0] = false;
            Cursor cursor_star = null;

            // The finally block closes the cursor even if the query or a column read throws; a
            // null cursor skips the loop.
            try {
                cursor_star = a.database.query(a.starTableName, null, null, null, null, null, null);
                if (cursor_star != null) {
                    while (cursor_star.moveToNext()) {
                        cursor_star.getString(cursor_star.getColumnIndex("mun"));
                        cursor_star.getString(cursor_star.getColumnIndex("han"));
                    }
                }
            } finally {
                if (cursor_star != null) {
                    cursor_star.close();
                }

            }
        } else {
            a.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_off);
            StringBuilder deleteSql = StringUtils.newBuilder("DELETE FROM ");
            String deleteTable = a.starTableName;
            String selection = " WHERE mun=?";
            // Rows are matched by the mun of the item at AppState.listenIndex, bound as a
            // parameter, so every row with that mun is deleted.
            a.database.execSQL(StringUtils.concat(deleteSql, deleteTable, selection), new String[]{a.items.get(AppState.listenIndex).mun});
            markedRef[0] = true;
        }
    }
}
