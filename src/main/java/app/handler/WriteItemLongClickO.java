/*
 * On long press, hands field dan5 of the question at AppState.questionIndex to the activity's
 * tipHelper.showWebDictionary.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

/**
 * Long-press handler copying dan5 of the current question via tipHelper.
 */
public final class WriteItemLongClickO implements View.OnLongClickListener {
    private final WriteActivity activity;

    public WriteItemLongClickO(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // questionIndex, not currentIndex, selects the question, and it must lie within
        // questionList or get throws.
        activity.tipHelper.showWebDictionary(activity.questionList.get(AppState.questionIndex).dan5);
        // Returning true consumes the long press.
        return true;
    }
}
