package app.quiz.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.quiz.QuizListenActivity;

/**
 * Toggles playback of the question audio and swaps the play/pause icon to match.
 */
public final class ListenPlayPauseListener implements View.OnClickListener {

    public final QuizListenActivity activity;

    public ListenPlayPauseListener(QuizListenActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View view) {
        // There are three cases. A playing player is paused. A non-playing player is started, and
        // a message 1 is queued on progressHandler 800 ms later. With no player at all,
        // playQuestionAudio is called instead.
        if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            activity.playImage.setImageResource(R.drawable.ic_play_circle);
        } else if (activity.mediaPlayer != null) {
            activity.mediaPlayer.start();
            activity.playImage.setImageResource(R.drawable.ic_pause_circle);
            activity.progressHandler.sendEmptyMessageDelayed(1, 800L);
        } else {
            activity.playQuestionAudio();
        }
    }
}
