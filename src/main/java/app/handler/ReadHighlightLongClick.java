/*
 * Long-press handler that sets the activity's p to rowData.length and shows sentenceText filled
 * with the current item's han.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadHighlightLongClick implements View.OnLongClickListener {
    public final ReadActivity activity;

    public ReadHighlightLongClick(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        ReadActivity a = activity;

        a.p = a.rowData.length;
        a.binding.sentenceText.setVisibility(View.VISIBLE);
        a.binding.sentenceText.setText(a.items.get(AppState.currentIndex).han);

        // Returning false leaves the long press unconsumed, so the view's normal click can still
        // follow on release.
        return false;
    }
}
