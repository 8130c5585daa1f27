/*
 * Click handler for word view 11 that calls toggleWordSaved with dan12 and hae12 of the current
 * Write question.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

/** SectionView[11] 클릭 — 단어 저장/해제 */
public final class WriteSectionClickListener11 implements View.OnClickListener {

    private final WriteActivity activity;

    public WriteSectionClickListener11(WriteActivity activity) {
        this.activity = activity;
    }

    /**
     * The question is read at AppState.questionIndex on each click, so it follows question
     * changes.
     */
    @Override
    public void onClick(View v) {
        activity.toggleWordSaved(11, activity.wordViews[11],
                activity.questionList.get(AppState.questionIndex).dan12, activity.questionList.get(AppState.questionIndex).hae12);
    }
}
