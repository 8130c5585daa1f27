/*
 * Click handler that toggles vocabulary section 0 on a ReadActivity, passing labels[0] and the
 * current item's dan1 and hae1 values to toggleVocab.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadSectionZeroClick implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadSectionZeroClick(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ReadActivity a = activity;

        // Sections count from zero and item fields from one, so section 0 pairs with dan1 and
        // hae1.
        a.toggleVocab(0, a.labels[0],
                a.items.get(AppState.currentIndex).dan1, a.items.get(AppState.currentIndex).hae1);
    }
}
