/*
 * Click handler that toggles saved word 3 on a WriteActivity, passing wordViews[3] and the current
 * question's dan4 and hae4 to toggleWordSaved.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteSectionThreeClick implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteSectionThreeClick(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WriteActivity a = activity;

        // Word slots count from zero and question fields from one, so slot 3 pairs with dan4 and
        // hae4.
        a.toggleWordSaved(3, a.wordViews[3],
                a.questionList.get(AppState.questionIndex).dan4, a.questionList.get(AppState.questionIndex).hae4);
    }
}
