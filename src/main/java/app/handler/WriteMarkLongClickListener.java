/*
 * On a long press, opens the web dictionary through the activity's tipHelper for the dan14 field
 * of the WriteActivity question at AppState.questionIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteMarkLongClickListener implements View.OnLongClickListener {

    public final WriteActivity activity;

    public WriteMarkLongClickListener(WriteActivity writeActivity) {
        activity = writeActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // AppState.questionIndex must be a valid index into questionList, or get throws before the
        // dictionary opens.
        activity.tipHelper.showWebDictionary(activity.questionList.get(AppState.questionIndex).dan14);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
