package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.WriteActivity;

/**
 * 작문 검색 버튼 클릭 → 검색 입력창 초기화 후 음성 입력 시작
 */
public final class WriteSearchClick implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteSearchClick(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 검색 입력창 초기화 후 음성 입력
        activity.firstAdLoader = activity.tipHelper.createVoiceInput(true, null);
        activity.searchEditText.setText("");
        activity.firstAdLoader.startListening();
    }
}
