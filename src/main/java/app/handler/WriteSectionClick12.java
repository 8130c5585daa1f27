/*
 * Toggles the saved state of word 12 for the question at AppState.questionIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteSectionClick12 implements View.OnClickListener {
    private final WriteActivity activity;

    public WriteSectionClick12(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Index 12 pairs with dan13 and hae13, one less than the field number, and reads the
        // question through questionIndex rather than currentIndex.
        activity.toggleWordSaved(12, activity.wordViews[12], activity.questionList.get(AppState.questionIndex).dan13, activity.questionList.get(AppState.questionIndex).hae13);
    }
}
