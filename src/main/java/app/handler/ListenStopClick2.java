/*
 * Click listener that delegates entirely to ListenActivity.nextQuestion. It reads no index or
 * state itself.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

/**
 * 듣기 화면 클릭 → 다음 문장으로 이동
 */
public final class ListenStopClick2 implements View.OnClickListener {
    public final ListenActivity activity;

    public ListenStopClick2(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.nextQuestion();
    }
}
