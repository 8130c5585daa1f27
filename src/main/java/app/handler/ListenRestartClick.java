/*
 * Restarts listening playback at speed 1.2, with the repeat count and both playback flags reset,
 * exactly as ListenResetClick does.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

/**
 * 듣기 다시시작 버튼 클릭 → 배속/반복 상태 리셋 후 재생 재시작
 * ListenResetClick과 동작이 동일하다.
 */
public final class ListenRestartClick implements View.OnClickListener {
    public final ListenActivity activity;

    public ListenRestartClick(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ListenActivity a = this.activity;
        // Any pending message 1 is cancelled first, so the reset does not leave two queued steps.
        a.playbackHandler.removeMessages(1);
        a.playbackSpeed = 1.2f;
        a.playAtSpeed(1.2f, true);
        a.repeatCount = 0;
        a.isPlaybackActive = false;
        a.isSpeedUp = false;
        // The handler loop is restarted only after all the state above is reset, so it never sees
        // old values.
        a.playbackHandler.sendEmptyMessage(1);
    }
}
