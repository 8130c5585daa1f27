/*
 * Click handler for meaning view 9 that toggles the vocab entry made of the current Gram item's
 * dan10 and hae10.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

/** SectionView[9] 클릭 */
public final class GramSectionClickListener9 implements View.OnClickListener {

    private final GramActivity activity;

    public GramSectionClickListener9(GramActivity activity) {
        this.activity = activity;
    }

    /**
     * Slot numbers start at 0 and item fields at 1, so slot 9 pairs with the fields numbered 10.
     */
    @Override
    public void onClick(View v) {
        activity.toggleVocab(9, activity.meaningViews[9],
                activity.items.get(AppState.currentIndex).dan10, activity.items.get(AppState.currentIndex).hae10);
    }
}
