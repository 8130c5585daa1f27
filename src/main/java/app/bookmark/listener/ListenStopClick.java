/*
 * Click handler that only delegates to the activity's nextQuestion and ignores the clicked view.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenStopClick implements View.OnClickListener {
    public final ListenBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        activity.nextQuestion();
    }

    public ListenStopClick(ListenBookmarkActivity activity) {
        this.activity = activity;
    }
}
