/*
 * Starts or stops the note list's auto-play loop from its toggle button. On every tap it passes
 * the auto-play notice to the adapter's DialogHelper, then switches state and rebinds all rows.
 */
package app.notelist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.core.AppState;

import com.syrovia.reading_project.R;

public final class PlayToggleListener implements View.OnClickListener {
    public final NoteListenAdapter adapter;
    public final TextView button;
    public final Context context;

    public PlayToggleListener(NoteListenAdapter adapter, TextView textView, Context context) {
        this.adapter = adapter;
        this.button = textView;
        this.context = context;
    }

    @Override
    public final void onClick(final View v) {
        final NoteListenAdapter playbackAdapter = this.adapter;
        final TextView targetView = this.button;
        final Context targetContext = this.context;

        playbackAdapter.helper.showMessageDialog(
                "🌠자동 재생 안내\n",
                "1.자동 재생 중 스크롤하거나 문장 삭제 시 위치가 꼬이거나 오류가 발생할 수 있습니다.\n\n" +
                        "2.재생 시작 할때와 맨 위에서 재생시 위치가 약간 안 맞을 수 있습니다.\n\n" +
                        "3.메인 좌상단 메뉴 - 설정에서 재생 간격과 반복 횟수를 설정하실 수 있습니다.",
                "listen_autoplay51");

        // Starting: prepares the note at the last bound position and marks the button active. It
        // sends the first tick after 1000 ms, and clearing paused lets that tick pass
        // handleMessage's stop check.
        if (playbackAdapter.paused) {
            playbackAdapter.playNote(playbackAdapter.currentIndex);

            targetView.setBackground(targetContext.getDrawable(R.drawable.bg_vocabtn_click));

            playbackAdapter.handler.sendEmptyMessageDelayed(1, 1000);
            playbackAdapter.paused = false;
        } else {
            if (playbackAdapter.player != null) {
                try {
                    if (playbackAdapter.player.isPlaying()) {
                        playbackAdapter.player.pause();
                    }
                } catch (IllegalStateException ex) {}
                playbackAdapter.player.release();
            }

            // Stopping: the adapter's player is paused and released, and other players are stopped
            // app-wide. Setting paused, along with removing queued 1 messages, ends the handler
            // loop.
            AppState.application.stopMediaPlayers();
            playbackAdapter.paused = true;
            playbackAdapter.handler.removeMessages(1);

            targetView.setBackground(targetContext.getDrawable(R.drawable.bg_btn_blue));
        }

        // Rebinding every row refreshes the views after the state change.
        playbackAdapter.notifyDataSetChanged();
    }
}
