/*
 * Click handler that toggles vocabulary section 6 on a ReadActivity, passing labels[6] and the
 * current item's dan7 and hae7 values to toggleVocab.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadSectionSixClick implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadSectionSixClick(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ReadActivity a = activity;

        // Sections count from zero and item fields from one, so section 6 pairs with dan7 and
        // hae7.
        a.toggleVocab(6, a.labels[6],
                a.items.get(AppState.currentIndex).dan7, a.items.get(AppState.currentIndex).hae7);
    }
}
