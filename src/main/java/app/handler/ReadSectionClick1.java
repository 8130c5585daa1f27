/*
 * Toggles the vocabulary meaning for section 1 of the item at AppState.currentIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadSectionClick1 implements View.OnClickListener {
    private final ReadActivity activity;

    public ReadSectionClick1(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Section 1 reads dan2 and hae2; each section number is one less than its field number.
        activity.toggleVocab(1, activity.meaningViews[1], activity.items.get(AppState.currentIndex).dan2, activity.items.get(AppState.currentIndex).hae2);
    }
}
