/*
 * Restarts listening playback at speed 1.2, with the repeat count cleared and both playback flags
 * set false.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

/**
 * 듣기 되돌리기 버튼 클릭 → 배속/반복 상태 리셋 후 재생 재시작
 */
public final class ListenResetClick implements View.OnClickListener {
    public final ListenActivity activity;

    public ListenResetClick(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ListenActivity a = this.activity;
        // Any pending message 1 is dropped first, so the one sent at the end is the only one
        // queued.
        a.playbackHandler.removeMessages(1);
        a.playbackSpeed = 1.2f;
        a.playAtSpeed(1.2f, true);
        a.repeatCount = 0;
        a.isPlaybackActive = false;
        a.isSpeedUp = false;
        // This is sent last, after every field is reset, so the handler works from the new state.
        a.playbackHandler.sendEmptyMessage(1);
    }
}
