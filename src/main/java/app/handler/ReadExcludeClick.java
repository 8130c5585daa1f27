/*
 * Marks the current reading item as excluded by storing AppState.currentIndex in activity.table1.
 * It then reloads the exclusions through readExclude1 and moves on with nextSentence.
 */
package app.handler;

import android.database.Cursor;
import android.view.View;

import com.syrovia.reading_project.activitycategory.ReadActivity;

import app.util.StringUtils;
import app.core.AppState;

public final class ReadExcludeClick implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadExcludeClick(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 현재 항목을 제외 목록에 추가 (중복 없는 경우에만)
        ReadActivity activity = this.activity;
        int index = AppState.currentIndex;
        Cursor cursor = activity.db.rawQuery(
                StringUtils.concat(StringUtils.newBuilder("SELECT excludeNum FROM "), activity.table1, " WHERE excludeNum=?"),
                new String[]{StringUtils.intToString(index, "")});
        if (cursor != null) {
            // Rows are inserted only when the lookup finds none, so each index is stored at most
            // once; for example, excluding index 3 twice keeps one row.
            if (cursor.getCount() <= 0) {
                activity.db.execSQL(StringUtils.buildInsert(
                        StringUtils.newBuilder("INSERT INTO "),
                        activity.table1,
                        "(excludeNum) VALUES('", index, "');"));
            }
            cursor.close();
            activity.readExclude1();
        }
        // This call runs even when the cursor is null, so the reader always advances.
        activity.nextSentence();
    }
}
