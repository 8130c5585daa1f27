/*
 * Rewinds the question audio by five seconds and moves the seek bar; nothing happens when there is
 * no player.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.QuizListenActivity;

public final class ListenRewindClickListener implements View.OnClickListener {

    public final QuizListenActivity activity;

    public ListenRewindClickListener(QuizListenActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (activity.mediaPlayer != null) {
            try {
                // At 12000 ms the target is 7000 ms. Player-state errors from these MediaPlayer
                // calls end in the ignored catch.
                int position = activity.mediaPlayer.getCurrentPosition() - 5000;
                activity.mediaPlayer.seekTo(position);
                int progress = activity.mediaPlayer.getCurrentPosition() - 5000;
                activity.seekBar.setProgress(progress);
            } catch (IllegalStateException e) {
                // ignored
            }
        }
    }
}
