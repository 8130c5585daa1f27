/*
 * Click handler that only tells the activity's memoSpeechHelper to start listening;
 * memoSpeechHelper must already be set when the click arrives.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteCancelClick implements View.OnClickListener {
    public final WriteBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        activity.memoSpeechHelper.startListening();
    }

    public WriteCancelClick(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
