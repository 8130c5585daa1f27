/*
 * Long-press handler that shows the full answer of the entry at AppState.writeIndex by writing its
 * mun text into answerText and making it visible.
 */
package app.bookmark.listener;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteResetLongClick implements View.OnLongClickListener {
    public final WriteBookmarkActivity activity;
    @Override
    public final boolean onLongClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        // Shows the whole answer at once
        activity.wordIndex = activity.answerWords.length;
        activity.binding.answerText.setVisibility(View.VISIBLE);
        activity.binding.answerText.setText(activity.entries.get(AppState.writeIndex).mun);
        // Returning false leaves the long press unconsumed, unlike the dictionary long-press
        // handlers, which return true.
        return false;
    }

    public WriteResetLongClick(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
