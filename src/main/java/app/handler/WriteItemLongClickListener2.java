/*
 * Long-press handler that opens the web dictionary, through tipHelper, for dan4 of the Write
 * question at AppState.questionIndex.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

/** 길게 누르기 — 웹 사전 표시 */
public final class WriteItemLongClickListener2 implements View.OnLongClickListener {

    private final WriteActivity activity;

    public WriteItemLongClickListener2(WriteActivity activity) {
        this.activity = activity;
    }

    /**
     * The question is looked up on each press, and returning true consumes it.
     */
    @Override
    public boolean onLongClick(View v) {
        activity.tipHelper.showWebDictionary(this.activity.questionList.get(AppState.questionIndex).dan4);
        return true;
    }
}
