/*
 * Click handler that toggles saved word 6 on a WriteActivity, passing wordViews[6] and the current
 * question's dan7 and hae7 to toggleWordSaved.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteSectionSixClick implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteSectionSixClick(WriteActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        WriteActivity a = activity;

        // Word slots count from zero and question fields from one, so slot 6 pairs with dan7 and
        // hae7.
        a.toggleWordSaved(6, a.wordViews[6],
                a.questionList.get(AppState.questionIndex).dan7, a.questionList.get(AppState.questionIndex).hae7);
    }
}
