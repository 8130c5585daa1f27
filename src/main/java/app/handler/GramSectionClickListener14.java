/*
 * Click handler for meaning view 14 that toggles the vocab entry made of the current Gram item's
 * dan15 and hae15.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

/** SectionView[14] 클릭 */
public final class GramSectionClickListener14 implements View.OnClickListener {

    private final GramActivity activity;

    public GramSectionClickListener14(GramActivity activity) {
        this.activity = activity;
    }

    /**
     * Slot numbers start at 0 and item fields at 1, so slot 14 pairs with the fields numbered 15.
     */
    @Override
    public void onClick(View v) {
        activity.toggleVocab(14, activity.meaningViews[14],
                activity.items.get(AppState.currentIndex).dan15, activity.items.get(AppState.currentIndex).hae15);
    }
}
