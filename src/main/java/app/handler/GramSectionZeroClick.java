/*
 * Click handler that toggles vocabulary section 0 on a GramActivity, passing meaningViews[0] and
 * the current item's dan1 and hae1 values to toggleVocab.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

public final class GramSectionZeroClick implements View.OnClickListener {
    public final GramActivity activity;

    public GramSectionZeroClick(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GramActivity a = activity;

        // Sections count from zero and item fields from one, so section 0 pairs with dan1 and
        // hae1.
        a.toggleVocab(0, a.meaningViews[0],
                a.items.get(AppState.currentIndex).dan1, a.items.get(AppState.currentIndex).hae1);
    }
}
