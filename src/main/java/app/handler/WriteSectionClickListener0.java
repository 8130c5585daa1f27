/*
 * Click handler for word view 0 that calls toggleWordSaved with dan1 and hae1 of the current Write
 * question.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

/** SectionView[0] 클릭 — 단어 저장/해제 */
public final class WriteSectionClickListener0 implements View.OnClickListener {

    private final WriteActivity activity;

    public WriteSectionClickListener0(WriteActivity activity) {
        this.activity = activity;
    }

    /**
     * The question is read at AppState.questionIndex on each click, so it follows question
     * changes.
     */
    @Override
    public void onClick(View v) {
        activity.toggleWordSaved(0, activity.wordViews[0],
                activity.questionList.get(AppState.questionIndex).dan1, activity.questionList.get(AppState.questionIndex).hae1);
    }
}
