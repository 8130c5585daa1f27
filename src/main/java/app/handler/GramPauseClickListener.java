/*
 * Click handler with no state of its own: each click calls GramActivity.nextQuestion on the
 * activity given at construction.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

/** 다음 문제로 이동 */
public final class GramPauseClickListener implements View.OnClickListener {

    private final GramActivity activity;

    public GramPauseClickListener(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nextQuestion();
    }
}
