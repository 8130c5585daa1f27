/*
 * Click handler with no state of its own. Every click calls showNextQuestion on the Write activity
 * passed in.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.WriteActivity;

/** 다음 문제로 이동 */
public final class WritePauseClickListener implements View.OnClickListener {

    private final WriteActivity activity;

    public WritePauseClickListener(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showNextQuestion();
    }
}
