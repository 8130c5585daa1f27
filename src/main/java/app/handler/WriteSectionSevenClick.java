/*
 * Click handler that toggles saved word 7 on a WriteActivity, passing wordViews[7] and the current
 * question's dan8 and hae8 to toggleWordSaved.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteSectionSevenClick implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteSectionSevenClick(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WriteActivity a = activity;

        // Word slots count from zero and question fields from one, so slot 7 pairs with dan8 and
        // hae8.
        a.toggleWordSaved(7, a.wordViews[7],
                a.questionList.get(AppState.questionIndex).dan8, a.questionList.get(AppState.questionIndex).hae8);
    }
}
