/*
 * Click handler for word view 14 that calls toggleWordSaved with dan15 and hae15 of the current
 * Write question.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

/** SectionView[14] 클릭 — 단어 저장/해제 */
public final class WriteSectionClickListener14 implements View.OnClickListener {

    private final WriteActivity activity;

    public WriteSectionClickListener14(WriteActivity activity) {
        this.activity = activity;
    }

    /**
     * Slot numbers start at 0 and fields at 1, so slot 14 pairs with the fields numbered 15.
     */
    @Override
    public void onClick(View v) {
        activity.toggleWordSaved(14, activity.wordViews[14],
                activity.questionList.get(AppState.questionIndex).dan15, activity.questionList.get(AppState.questionIndex).hae15);
    }
}
