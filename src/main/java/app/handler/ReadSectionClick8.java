/*
 * Toggles the vocabulary meaning for section 8 of the item at AppState.currentIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadSectionClick8 implements View.OnClickListener {
    private final ReadActivity activity;

    public ReadSectionClick8(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Section 8 reads dan9 and hae9; each section number is one less than its field number.
        activity.toggleVocab(8, activity.meaningViews[8], activity.items.get(AppState.currentIndex).dan9, activity.items.get(AppState.currentIndex).hae9);
    }
}
