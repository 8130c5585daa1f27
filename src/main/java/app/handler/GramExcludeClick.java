/*
 * Marks the current grammar item as excluded by storing AppState.currentIndex in
 * activity.excludeTable. It then reloads the exclusions through loadExcludes and advances with
 * nextQuestion.
 */
package app.handler;

import android.database.Cursor;
import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

import app.util.StringUtils;
import app.core.AppState;

/**
 * 문법 제외 버튼 클릭 처리
 */
public final class GramExcludeClick implements View.OnClickListener {
    public final GramActivity activity;

    public GramExcludeClick(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GramActivity activity = this.activity;
        int index = AppState.currentIndex;
        // 현재 항목을 제외 목록에 추가 (중복 없는 경우에만)
        Cursor cursor = activity.db.rawQuery(
                StringUtils.concat(StringUtils.newBuilder("SELECT excludeNum FROM "), activity.excludeTable, " WHERE excludeNum=?"),
                new String[]{StringUtils.intToString(index, "")});
        if (cursor != null) {
            // The SELECT runs first so that an index already present is not inserted again. For
            // example, two clicks on index 7 leave a single row for 7.
            if (cursor.getCount() <= 0) {
                activity.db.execSQL(StringUtils.buildInsert(
                        StringUtils.newBuilder("INSERT INTO "),
                        activity.excludeTable,
                        "(excludeNum) VALUES('", index, "');"));
            }
            cursor.close();
            activity.loadExcludes();
        }
        // This call is reached even when rawQuery returned no cursor, so the screen moves on
        // either way.
        activity.nextQuestion();
    }
}
