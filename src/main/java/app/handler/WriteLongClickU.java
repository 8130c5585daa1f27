/*
 * Long-click listener that sends the dan8 field of the question at AppState.questionIndex to
 * activity.tipHelper.showWebDictionary. Returning true marks the long click as consumed.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.WriteActivity;

import app.core.AppState;

/**
 * 작문 hae8 롱클릭 → 웹 사전 검색
 */
public final class WriteLongClickU implements View.OnLongClickListener {
    public final WriteActivity activity;

    public WriteLongClickU(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        activity.tipHelper.showWebDictionary(activity.questionList.get(AppState.questionIndex).dan8);
        return true;
    }
}
