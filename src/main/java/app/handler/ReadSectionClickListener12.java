/*
 * Click handler for section view 12 that toggles the vocab entry made from dan13 and hae13 of the
 * current Read item.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

/** SectionView[12] 클릭 */
public final class ReadSectionClickListener12 implements View.OnClickListener {

    private final ReadActivity activity;

    public ReadSectionClickListener12(ReadActivity activity) {
        this.activity = activity;
    }

    /**
     * Slot 12 pairs with the fields numbered 13, one higher than the slot.
     */
    @Override
    public void onClick(View v) {
        activity.toggleVocab(12, activity.sectionViews[12],
                activity.items.get(AppState.currentIndex).dan13, activity.items.get(AppState.currentIndex).hae13);
    }
}
