/*
 * Click listener whose only action is activity.ttsKorean.startListening(). It holds no state
 * beyond the GramActivity reference.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

/**
 * 문법 버튼 클릭 → ttsKorean 실행
 */
public final class GramStopClick implements View.OnClickListener {
    public final GramActivity activity;

    public GramStopClick(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.ttsKorean.startListening();
    }
}
