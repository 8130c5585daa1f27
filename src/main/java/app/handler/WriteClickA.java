/*
 * Passes slot 10, its view wordViews[10], and the dan11 and hae11 fields of the question at
 * AppState.questionIndex to WriteActivity.toggleWordSaved. Unlike the read and grammar handlers,
 * it indexes by questionIndex rather than currentIndex.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.WriteActivity;

import app.core.AppState;

/**
 * 작문 11그룹 클릭 → 단어 저장 토글
 */
public final class WriteClickA implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteClickA(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleWordSaved(10, activity.wordViews[10],
                activity.questionList.get(AppState.questionIndex).dan11,
                activity.questionList.get(AppState.questionIndex).hae11);
    }
}
