/*
 * On long press, hands field dan3 of the question at AppState.questionIndex to the activity's
 * tipHelper.showWebDictionary.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

/**
 * Long-press handler opening the web dictionary for word2 of the current question.
 */
public final class WriteLongClickK implements View.OnLongClickListener {
    public final WriteActivity activity;

    public WriteLongClickK(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        WriteActivity a = activity;

        // questionIndex is read at press time and must lie between 0 and questionList.size() - 1,
        // or get throws IndexOutOfBoundsException.
        a.tipHelper.showWebDictionary(a.questionList.get(AppState.questionIndex).dan3);

        // True consumes the long press, so the slot's click toggle does not also fire.
        return true;
    }
}
