/*
 * Starts the listening quiz from the listening fragment. Users without ad removal must pass the
 * tab manager's network check; then the quiz starts with a left-slide animation and the stored
 * interstitial ad is shown when present.
 */
package app.audio.listener;

import android.content.Intent;
import android.view.View;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.quiz.QuizListenActivity;

import app.core.AppState;

/**
 * 듣기 공부 화면의 듣기 퀴즈 풀기 바로가기 버튼을 눌렀을 때 실행되는 동작을 정의한 클래스입니다.
 */
public final class ListenQuizClickListener implements View.OnClickListener {
    public final ListenFragment fragment;

    public ListenQuizClickListener(ListenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Non-premium users continue to the quiz only when checkNetwork passes.
        if(!AppState.adRemoved) {
            fragment.getActivity();
            if(!AppState.application.tabManager.checkNetwork()) return;
        }
        // The fragment starts the activity; the main activity only serves as the intent's context
        // and then receives the transition.
        fragment.startActivity(new Intent(AppState.application, QuizListenActivity.class));
        // The transition must follow the start call directly to apply to this launch.
        AppState.application.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        // Skipped when adDisplay is null; the quiz launch above does not depend on it.
        if(AppState.application.adDisplay != null) AppState.application.adDisplay.show();
    }
}
