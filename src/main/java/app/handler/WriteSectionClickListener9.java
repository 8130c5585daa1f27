/*
 * Click handler for word view 9 that calls toggleWordSaved with dan10 and hae10 of the current
 * Write question.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

/** SectionView[9] 클릭 — 단어 저장/해제 */
public final class WriteSectionClickListener9 implements View.OnClickListener {

    private final WriteActivity activity;

    public WriteSectionClickListener9(WriteActivity activity) {
        this.activity = activity;
    }

    /**
     * Slot numbers start at 0 and fields at 1, so slot 9 pairs with dan10 and hae10.
     */
    @Override
    public void onClick(View v) {
        activity.toggleWordSaved(9, activity.wordViews[9],
                activity.questionList.get(AppState.questionIndex).dan10, activity.questionList.get(AppState.questionIndex).hae10);
    }
}
