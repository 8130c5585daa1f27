/*
 * Click handler that toggles saved word 13 on a WriteActivity, passing wordViews[13] and the
 * current question's dan14 and hae14 to toggleWordSaved.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteSectionThirteenClick implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteSectionThirteenClick(WriteActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        WriteActivity a = activity;

        // Word slots count from zero and question fields from one, so slot 13 pairs with dan14 and
        // hae14.
        a.toggleWordSaved(13, a.wordViews[13],
                a.questionList.get(AppState.questionIndex).dan14, a.questionList.get(AppState.questionIndex).hae14);
    }
}
