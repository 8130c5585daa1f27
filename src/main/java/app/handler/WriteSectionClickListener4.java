/*
 * Click handler for word view 4 that calls toggleWordSaved with dan5 and hae5 of the current Write
 * question.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

/** SectionView[4] 클릭 — 단어 저장/해제 */
public final class WriteSectionClickListener4 implements View.OnClickListener {

    private final WriteActivity activity;

    public WriteSectionClickListener4(WriteActivity activity) {
        this.activity = activity;
    }

    /**
     * The question is read at AppState.questionIndex on each click, so it follows question
     * changes.
     */
    @Override
    public void onClick(View v) {
        activity.toggleWordSaved(4, activity.wordViews[4],
                activity.questionList.get(AppState.questionIndex).dan5, activity.questionList.get(AppState.questionIndex).hae5);
    }
}
