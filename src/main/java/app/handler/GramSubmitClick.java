package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

import app.core.AppState;

/**
 * Click handler that opens the move dialog.
 */
public final class GramSubmitClick implements View.OnClickListener {
    public final GramActivity activity;

    public GramSubmitClick(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GramActivity a = activity;
        // The move dialog's listeners work on AppState.questionIndex, so it starts at this
        // screen's index.
        AppState.questionIndex = AppState.currentIndex;
        // The item count is passed as the first argument, and the null arguments are left unset.
        a.helper.showMoveDialog(a.items.size(), null, null, a.activities, null, null);
    }
}
