/*
 * Click handler that adds the current sentence number, AppState.wordIndex, to the activity's
 * exclude table, reloads the excluded numbers and moves on to the next sentence; the lookup before
 * the insert keeps at most one row per number from this path.
 */
package app.handler;

import android.database.Cursor;
import android.view.View;

import app.core.AppState;
import app.util.StringUtils;
import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakExcludeClickListener implements View.OnClickListener {

    public final SpeakActivity activity;

    public SpeakExcludeClickListener(SpeakActivity speakActivity) {
        this.activity = speakActivity;
    }

    @Override
    public final void onClick(View view) {
        SpeakActivity speakActivity = activity;
        int i = AppState.wordIndex;
        // records the current sentence as excluded unless it is already recorded
        Cursor cursor = speakActivity.database.rawQuery(
                StringUtils.concat(StringUtils.newBuilder(
                        "SELECT excludeNum FROM "), speakActivity.excludeTableName, " WHERE excludeNum=?"),
                new String[]{StringUtils.intToString(i, "")});
        // If the query returns no cursor, nothing is inserted or reloaded, but nextSentence below
        // still runs.
        if (cursor != null) {
            if (cursor.getCount() <= 0) {
                // The number is written into the SQL text through buildInsert rather than bound as
                // an argument like the lookup above.
                speakActivity.database.execSQL(StringUtils.buildInsert(
                        StringUtils.newBuilder("INSERT INTO "),
                        speakActivity.excludeTableName, "(excludeNum) VALUES('", i, "');"));
            }
            cursor.close();
            // Runs after the insert, so the reload includes the number just stored.
            speakActivity.loadExcludedNums();
        }
        activity.nextSentence();
    }
}
