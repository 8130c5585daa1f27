/*
 * Toggles the vocabulary meaning for section 10 of the item at AppState.currentIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadSectionClick10 implements View.OnClickListener {
    private final ReadActivity activity;

    public ReadSectionClick10(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Section 10 reads dan11 and hae11; each section number is one less than its field number.
        activity.toggleVocab(10, activity.meaningViews[10], activity.items.get(AppState.currentIndex).dan11, activity.items.get(AppState.currentIndex).hae11);
    }
}
