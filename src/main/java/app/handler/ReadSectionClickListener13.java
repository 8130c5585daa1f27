/*
 * Click handler for section view 13 that toggles the vocab entry made from dan14 and hae14 of the
 * current Read item.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

/** SectionView[13] 클릭 */
public final class ReadSectionClickListener13 implements View.OnClickListener {

    private final ReadActivity activity;

    public ReadSectionClickListener13(ReadActivity activity) {
        this.activity = activity;
    }

    /**
     * The item is read at AppState.currentIndex on each click, not at construction.
     */
    @Override
    public void onClick(View v) {
        activity.toggleVocab(13, activity.sectionViews[13],
                activity.items.get(AppState.currentIndex).dan14, activity.items.get(AppState.currentIndex).hae14);
    }
}
