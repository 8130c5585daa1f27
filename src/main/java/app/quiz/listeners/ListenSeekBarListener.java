/*
 * Seek bar handler for the listening quiz's media player. A drag by the user seeks to the new
 * position. If playback was stopped, it resumes, switches the icon to pause, and schedules
 * progressHandler message 1 after 200 ms to continue updating.
 */
package app.quiz.listeners;

import android.widget.SeekBar;
import android.widget.Toast;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.quiz.QuizListenActivity;

public class ListenSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final QuizListenActivity activity;

    public ListenSeekBarListener(QuizListenActivity quizListenActivity) {
        this.activity = quizListenActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only user drags are handled. Programmatic progress updates, such as those from the
        // progress handler, are ignored.
        if (z) {
            try {
                if (this.activity.mediaPlayer != null) {
                    // The progress value is passed straight to seekTo as milliseconds.
                    this.activity.mediaPlayer.seekTo(i);
                    if (!this.activity.mediaPlayer.isPlaying()) {
                        this.activity.mediaPlayer.start();
                        this.activity.playImage.setImageResource(R.drawable.ic_pause_circle);
                        this.activity.progressHandler.sendEmptyMessageDelayed(1, 200L);
                    }
                }
            } catch (IllegalStateException e) {
                Toast.makeText(this.activity, "오류가 있습니다.", 0).show();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
