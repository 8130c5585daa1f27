/*
 * Click handler that records the current question number, AppState.questionIndex, in
 * excludeTableName, reloads the excluded numbers and moves to the next question. It looks for an
 * existing excludeNum row first, so repeated clicks on one question insert it only once.
 */
package app.handler;

import android.database.Cursor;
import android.view.View;

import app.core.AppState;
import app.util.StringUtils;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteExcludeClick implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteExcludeClick(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WriteActivity a = activity;
        int idx = AppState.questionIndex;

        String baseQuery = "SELECT excludeNum FROM ";
        // The index is bound as a query parameter after conversion by intToString.
        Cursor cursor = a.database.rawQuery(StringUtils.concat(StringUtils.newBuilder(baseQuery),
                a.excludeTableName, " WHERE excludeNum=?"), new String[]{StringUtils.intToString(idx, "")});

        String insertQuery;

        String insertTable;

        // If rawQuery returns null, neither insert nor reload happens, but showNextQuestion still
        // runs.
        if (cursor != null) {
            if (cursor.getCount() <= 0) {
                insertQuery = "INSERT INTO ";
                insertTable = "(excludeNum) VALUES('";
                String insertSql = StringUtils.buildInsert(StringUtils.newBuilder(insertQuery), a.excludeTableName, insertTable, idx, "');");
                a.database.execSQL(insertSql);
            }
            cursor.close();
            a.loadExcludedNumbers();
        }
        a.showNextQuestion();
    }
}
