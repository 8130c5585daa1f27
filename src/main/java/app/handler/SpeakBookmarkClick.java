/*
 * Toggles a bookmark for the sentence at AppState.wordIndex in activity.sentences, saving it to or
 * deleting it from the table named by a.tableName, keyed by its mun text. The one-element
 * bookmarkOn array is shared with whoever built the listener, so the state lasts between clicks
 * and can be read or set from outside. True means this click saves and false means it deletes.
 * Each branch swaps the bookmark icon before it touches the database.
 */
package app.handler;

import android.database.Cursor;
import android.view.View;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.SpeakActivity;

import app.util.StringUtils;
import app.core.AppState;
import app.model.ListenBookmarkRecord;

import java.util.ArrayList;

/**
 * 회화 북마크 버튼 클릭 처리
 *
 * bookmarkOn[0]은 클릭마다 토글(true→false / false→true)되는 현재 북마크 상태값이다.
 */
public final class SpeakBookmarkClick implements View.OnClickListener {
    public final SpeakActivity activity;
    public final boolean[] bookmarkOn;

    public SpeakBookmarkClick(SpeakActivity activity, boolean[] bookmarkOn) {
        this.activity = activity;
        this.bookmarkOn = bookmarkOn;
    }

    @Override
    public final void onClick(View view) {
        SpeakActivity a = activity;
        if (bookmarkOn[0]) {
            a.bookmarkImage.setImageResource(R.drawable.ic_bookmark);
            // 현재 문장을 DB에 저장 (중복 없는 경우에만)
            ArrayList<ListenBookmarkRecord> sentences = a.sentences;
            // Duplicates are detected by mun alone, so a sentence whose mun text matches a stored
            // row is not saved a second time.
            Cursor cursor = a.database.rawQuery(
                    StringUtils.concat(StringUtils.newBuilder("SELECT mun FROM "), a.tableName, " WHERE mun=?"),
                    new String[]{sentences.get(AppState.wordIndex).mun});
            // A null cursor skips the insert, but the flag below is still flipped.
            if (cursor != null && cursor.getCount() <= 0) {
                // 값은 바인딩 인자로 전달
                ListenBookmarkRecord sentence = sentences.get(AppState.wordIndex);
                // The column list and the Object array must stay in the same order, with 35
                // entries each: five sentence fields, then dan1/hae1 through dan15/hae15 (5 + 15 ×
                // 2 = 35).
                a.database.execSQL(
                        StringUtils.newBuilder("INSERT INTO ").append(a.tableName).append("(mun, han, file_num, mun_no, dialog_no, dan1, hae1, dan2, hae2, dan3, hae3, dan4, hae4, dan5, hae5, dan6, hae6, dan7, hae7, dan8, hae8, dan9, hae9, dan10, hae10, dan11, hae11, dan12, hae12, dan13, hae13, dan14, hae14, dan15, hae15) VALUES(?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?);").toString(),
                        new Object[]{sentence.mun, sentence.han, sentence.fileNum, sentence.munNo, sentence.dialogNo,
                                sentence.dan1, sentence.hae1, sentence.dan2, sentence.hae2, sentence.dan3, sentence.hae3,
                                sentence.dan4, sentence.hae4, sentence.dan5, sentence.hae5, sentence.dan6, sentence.hae6,
                                sentence.dan7, sentence.hae7, sentence.dan8, sentence.hae8, sentence.dan9, sentence.hae9,
                                sentence.dan10, sentence.hae10, sentence.dan11, sentence.hae11, sentence.dan12, sentence.hae12,
                                sentence.dan13, sentence.hae13, sentence.dan14, sentence.hae14, sentence.dan15, sentence.hae15});
            }
            // Flipping the flag to false sends the next click to the delete branch.
            bookmarkOn[0] = false;
            // 저장된 데이터 조회 (결과 미사용)
            Cursor cursor1 = null;
            // The finally block closes cursor1 even if a read inside the loop throws.
            try {
                cursor1 = a.database.query(a.tableName, null, null, null, null, null, null);
                if (cursor1 != null) {
                    while (cursor1.moveToNext()) {
                        cursor1.getString(cursor1.getColumnIndex("mun"));
                        cursor1.getString(cursor1.getColumnIndex("han"));
                    }
                }
            } finally {
                if (cursor1 != null) cursor1.close();
            }
        } else {
            a.bookmarkImage.setImageResource(R.drawable.ic_bookmark_off);
            // This removes every row whose mun matches, not just one.
            a.database.execSQL(
                    StringUtils.concat(StringUtils.newBuilder("DELETE FROM "), a.tableName, " WHERE mun=?"),
                    new String[]{a.sentences.get(AppState.wordIndex).mun});
            // Setting the flag to true sends the next click back to the save branch.
            bookmarkOn[0] = true;
        }
    }
}
