/*
 * Click handler for meaning view 5 that toggles the vocab entry made of the current Gram item's
 * dan6 and hae6.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

/** SectionView[5] 클릭 */
public final class GramSectionClickListener5 implements View.OnClickListener {

    private final GramActivity activity;

    public GramSectionClickListener5(GramActivity activity) {
        this.activity = activity;
    }

    /**
     * Slot numbers start at 0 and item fields at 1, so slot 5 uses dan6 and hae6 at click time.
     */
    @Override
    public void onClick(View v) {
        activity.toggleVocab(5, activity.meaningViews[5],
                activity.items.get(AppState.currentIndex).dan6, activity.items.get(AppState.currentIndex).hae6);
    }
}
