/*
 * Click listener whose only action is activity.speechInput.startListening(). It holds nothing
 * beyond the SpeakActivity reference.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

/**
 * 회화 버튼 클릭 → speechInput 실행
 */
public final class SpeakStopClick implements View.OnClickListener {
    public final SpeakActivity activity;

    public SpeakStopClick(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.speechInput.startListening();
    }
}
