/*
 * Click handler that adds the current question number, AppState.listenIndex, to the activity's
 * exclude table, reloads the excluded numbers and moves on to the next question; the lookup before
 * the insert keeps at most one row per number from this path.
 */
package app.handler;

import android.database.Cursor;
import android.view.View;

import app.core.AppState;
import app.util.StringUtils;
import com.syrovia.reading_project.activitycategory.ListenActivity;

public final class ListenExcludeClickListener implements View.OnClickListener {

    public final ListenActivity activity;

    public ListenExcludeClickListener(ListenActivity listenActivity) {
        this.activity = listenActivity;
    }

    @Override
    public final void onClick(View view) {
        ListenActivity listenActivity = activity;
        int i = AppState.listenIndex;
        // records the current question as excluded unless it is already recorded
        Cursor cursor = listenActivity.database.rawQuery(
                StringUtils.concat(StringUtils.newBuilder(
                        "SELECT excludeNum FROM "), listenActivity.excludeTableName, " WHERE excludeNum=?"),
                new String[]{StringUtils.intToString(i, "")});
        // If the query returns no cursor, nothing is inserted or reloaded, but nextQuestion below
        // still runs.
        if (cursor != null) {
            if (cursor.getCount() <= 0) {
                // The number is written into the SQL text through buildInsert rather than bound as
                // an argument like the lookup above.
                listenActivity.database.execSQL(StringUtils.buildInsert(
                        StringUtils.newBuilder("INSERT INTO "),
                        listenActivity.excludeTableName, "(excludeNum) VALUES('", i, "');"));
            }
            cursor.close();
            // Runs after the insert, so the reload includes the number just stored.
            listenActivity.loadExcludedNums();
        }
        activity.nextQuestion();
    }
}
