/*
 * Click handler that toggles saved word 2 on a WriteActivity, passing wordViews[2] and the current
 * question's dan3 and hae3 to toggleWordSaved.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteSectionTwoClick implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteSectionTwoClick(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WriteActivity a = activity;

        // Word slots count from zero and question fields from one, so slot 2 pairs with dan3 and
        // hae3.
        a.toggleWordSaved(2, a.wordViews[2],
                a.questionList.get(AppState.questionIndex).dan3, a.questionList.get(AppState.questionIndex).hae3);
    }
}
