/*
 * Click handler for meaning view 6 that toggles the vocab entry made of the current Gram item's
 * dan7 and hae7.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

/** SectionView[6] 클릭 */
public final class GramSectionClickListener6 implements View.OnClickListener {

    private final GramActivity activity;

    public GramSectionClickListener6(GramActivity activity) {
        this.activity = activity;
    }

    /**
     * The item is looked up at AppState.currentIndex on each click, so it always matches the item
     * on screen.
     */
    @Override
    public void onClick(View v) {
        activity.toggleVocab(6, activity.meaningViews[6],
                activity.items.get(AppState.currentIndex).dan7, activity.items.get(AppState.currentIndex).hae7);
    }
}
