package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ReadActivity;

public final class ReadSaveClick implements View.OnClickListener {
    public final ReadActivity activity;

    public ReadSaveClick(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes the item count and the bookmark list. The write screen passes activityStack in
        // the third slot instead.
        activity.helper.showMoveDialog(
                activity.items.size(),
                activity.bookmarkList,
                null, null, null, null);
    }
}
