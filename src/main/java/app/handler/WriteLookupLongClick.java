/*
 * Long-press handler that opens the web dictionary through tipHelper for the dan13 field of the
 * question at AppState.questionIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteLookupLongClick implements View.OnLongClickListener {
    public final WriteActivity activity;

    public WriteLookupLongClick(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        WriteActivity a = activity;

        a.tipHelper.showWebDictionary(a.questionList.get(AppState.questionIndex).dan13);

        // Returning true consumes the long press, so no click follows it on release.
        return true;
    }
}
