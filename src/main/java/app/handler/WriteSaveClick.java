package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.WriteActivity;

/**
 * 작문 버튼 클릭 → 이동 다이얼로그 표시
 */
public final class WriteSaveClick implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteSaveClick(WriteActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the activityStack slot is filled here. The read screen passes bookmarkList in the
     * second slot instead.
     */
    @Override
    public final void onClick(View view) {
        // 문장 수와 activityStack을 전달하여 이동 다이얼로그 표시
        activity.tipHelper.showMoveDialog(activity.questionList.size(), null, activity.activityStack, null, null, null);
    }
}
