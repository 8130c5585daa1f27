package app.handler;

import android.view.View;

import app.core.AppState;

import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadSaveClick implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadSaveClick(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The move dialog's listeners work on AppState.questionIndex, so it starts at this
        // screen's index.
        AppState.questionIndex = AppState.currentIndex;
        // Passes the item count and the bookmark list. The write screen passes activityStack in
        // the third slot instead.
        activity.helper.showMoveDialog(
                activity.items.size(),
                activity.bookmarkList,
                null, null, null, null);
    }
}
