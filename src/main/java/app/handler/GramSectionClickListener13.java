/*
 * Click handler for meaning view 13 that toggles the vocab entry made of the current Gram item's
 * dan14 and hae14.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.GramActivity;

/** SectionView[13] 클릭 */
public final class GramSectionClickListener13 implements View.OnClickListener {

    private final GramActivity activity;

    public GramSectionClickListener13(GramActivity activity) {
        this.activity = activity;
    }

    /**
     * The item is read at AppState.currentIndex on every click, not at construction, so it follows
     * question changes.
     */
    @Override
    public void onClick(View v) {
        activity.toggleVocab(13, activity.meaningViews[13],
                activity.items.get(AppState.currentIndex).dan14, activity.items.get(AppState.currentIndex).hae14);
    }
}
