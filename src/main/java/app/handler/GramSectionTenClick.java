/*
 * Click handler that toggles vocabulary section 10 on a GramActivity, passing its meaning view and
 * the current item's dan11 and hae11 values to toggleVocab.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

public final class GramSectionTenClick implements View.OnClickListener {
    public final GramActivity activity;

    public GramSectionTenClick(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GramActivity a = activity;

        // Section numbers count from zero while item fields count from one, so section 10 pairs
        // with dan11 and hae11.
        a.toggleVocab(10, a.meaningViews[10],
                a.items.get(AppState.currentIndex).dan11, a.items.get(AppState.currentIndex).hae11);
    }
}
