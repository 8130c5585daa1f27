/*
 * Click handler that calls WriteActivity.toggleWordSaved for slot 8 with wordViews[8] and with the
 * dan9 and hae9 fields of the question at AppState.questionIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteNextClickListener implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteNextClickListener(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Slots are zero-based, so slot 8 pairs with the ninth field pair; AppState.questionIndex
        // must be a valid index into questionList.
        activity.toggleWordSaved(8, activity.wordViews[8],
                activity.questionList.get(AppState.questionIndex).dan9,
                activity.questionList.get(AppState.questionIndex).hae9);
    }
}
