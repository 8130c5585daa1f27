/*
 * Click handler for word view 1 that calls toggleWordSaved with dan2 and hae2 of the current Write
 * question.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

/** SectionView[1] 클릭 — 단어 저장/해제 */
public final class WriteSectionClickListener1 implements View.OnClickListener {

    private final WriteActivity activity;

    public WriteSectionClickListener1(WriteActivity activity) {
        this.activity = activity;
    }

    /**
     * Slot numbers start at 0 and fields at 1, so slot 1 pairs with dan2 and hae2.
     */
    @Override
    public void onClick(View v) {
        activity.toggleWordSaved(1, activity.wordViews[1],
                activity.questionList.get(AppState.questionIndex).dan2, activity.questionList.get(AppState.questionIndex).hae2);
    }
}
