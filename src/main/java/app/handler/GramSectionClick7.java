/*
 * Toggles the meaning display for vocabulary section 7 of the item at AppState.currentIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

public final class GramSectionClick7 implements View.OnClickListener {
    private final GramActivity activity;

    public GramSectionClick7(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // View index 7 pairs with dan8 and hae8: section indexes start at zero, while the word
        // fields are numbered from one.
        activity.toggleVocab(7, activity.meaningViews[7], activity.items.get(AppState.currentIndex).dan8, activity.items.get(AppState.currentIndex).hae8);
    }
}
