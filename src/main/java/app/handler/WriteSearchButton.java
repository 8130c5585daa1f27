/*
 * Runs a dictionary search on the text typed into activity.searchEditText through tipHelper. When
 * the field is empty, it shows a long toast instead.
 */
package app.handler;

import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.activitycategory.WriteActivity;

import app.util.StringUtils;

/**
 * 작문 검색 버튼 클릭 → 입력값으로 사전 검색 실행
 */
public final class WriteSearchButton implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteSearchButton(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 검색어가 비어있으면 안내 메시지 표시
        if (StringUtils.textEquals(activity.searchEditText, "")) {
            Toast.makeText(activity, "검색할 단어를 입력해주세요.", Toast.LENGTH_LONG).show();
        } else {
            // The field is cleared only after searchWord has read it, leaving it ready for the
            // next word.
            StringUtils.searchWord(activity.searchEditText, activity.tipHelper);
            activity.searchEditText.setText("");
        }
    }
}
