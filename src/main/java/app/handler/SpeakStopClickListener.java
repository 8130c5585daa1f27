package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

import app.core.AppState;

/** 정지 버튼 — 재생 멈춤 + 문장 이동 다이얼로그 */
public final class SpeakStopClickListener implements View.OnClickListener {

    private final SpeakActivity activity;

    public SpeakStopClickListener(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // mediaPlayer may be null before anything plays, so it is checked first.
        if (activity.mediaPlayer != null) activity.mediaPlayer.pause();
        // The move dialog's listeners work on AppState.questionIndex, so it starts at this
        // screen's index.
        AppState.questionIndex = AppState.wordIndex;
        // The dialog gets the sentence count as its range; the four nulls are passed as they are.
        activity.voiceHelper.showMoveDialog(activity.sentences.size(), null, null, null, null, activity.moveList);
    }
}
