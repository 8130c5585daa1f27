/*
 * On long press, hands field dan11 of the question at AppState.questionIndex to the activity's
 * tipHelper.showWebDictionary.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

/**
 * Long-press handler opening the web dictionary for word10 of the current question.
 */
public final class WriteLongClickA implements View.OnLongClickListener {
    public final WriteActivity activity;

    public WriteLongClickA(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        WriteActivity a = activity;

        // questionIndex is read at press time and must lie between 0 and questionList.size() - 1,
        // or get throws.
        a.tipHelper.showWebDictionary(a.questionList.get(AppState.questionIndex).dan11);

        // True consumes the long press so no click follows.
        return true;
    }
}
