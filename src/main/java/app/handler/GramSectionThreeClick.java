/*
 * Click handler that toggles vocabulary section 3 on a GramActivity, passing meaningViews[3] and
 * the current item's dan4 and hae4 values to toggleVocab.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

public final class GramSectionThreeClick implements View.OnClickListener {
    public final GramActivity activity;

    public GramSectionThreeClick(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GramActivity a = activity;

        // Sections count from zero and item fields from one, so section 3 pairs with dan4 and
        // hae4.
        a.toggleVocab(3, a.meaningViews[3],
                a.items.get(AppState.currentIndex).dan4, a.items.get(AppState.currentIndex).hae4);
    }
}
