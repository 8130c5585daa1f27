/*
 * Click handler that calls WriteActivity.toggleWordSaved for slot 5 with wordViews[5] and with the
 * dan6 and hae6 fields of the question at AppState.questionIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteTrackClickListener implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteTrackClickListener(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Slots are zero-based, so slot 5 pairs with the sixth field pair; AppState.questionIndex
        // must be a valid index into questionList.
        activity.toggleWordSaved(5, activity.wordViews[5],
                activity.questionList.get(AppState.questionIndex).dan6,
                activity.questionList.get(AppState.questionIndex).hae6);
    }
}
