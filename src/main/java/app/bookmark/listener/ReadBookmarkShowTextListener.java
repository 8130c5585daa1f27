/*
 * Long-click handler that shows the han text of the current entry in the hint view and sets
 * wrongCount to the number of answer words.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import app.core.AppState;

public final class ReadBookmarkShowTextListener implements View.OnLongClickListener {
    public final ReadBookmarkActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        ReadBookmarkActivity activity = this.activity;
        // wrongCount is set to answerWords.length, so three answer words give a count of three.
        activity.wrongCount = activity.answerWords.length;
        activity.binding.answerHintText.setVisibility(0);
        activity.binding.answerHintText.setText(activity.entries.get(AppState.currentIndex).han);
        // Returning false leaves the long press unconsumed, so the view's ordinary click can still
        // follow.
        return false;
    }

    public ReadBookmarkShowTextListener(ReadBookmarkActivity activity) {
        this.activity = activity;
    }
}
