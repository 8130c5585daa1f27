/*
 * Raises the listening playback speed by 0.1 per click, up to a cap, and reports it in a toast.
 * The player is paused, the speed field raised, and new playback params applied while it is not
 * playing.
 */
package app.quiz.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.quiz.QuizListenActivity;

import app.core.AppState;

public final class ListenSpeedClickListener2 implements View.OnClickListener {
    public final QuizListenActivity activity;

    public ListenSpeedClickListener2(QuizListenActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        try {
            double speed = activity.playSpeed;
            // The check runs before the increment, so any speed below 2.5 can still rise one more
            // step.
            if (speed >= 2.5D) {
                return;
            }

            MediaPlayer currentPlayer = activity.mediaPlayer;
            if (currentPlayer != null) {
                currentPlayer.pause();
                activity.playSpeed += 0.1D;
                // Repeated adding of 0.1 drifts, for example 1.1 + 0.1 gives 1.2000000000000002.
                // Keeping three characters shows 1.2, and the cap keeps one digit before the
                // point.
                String speedText = String.valueOf(activity.playSpeed).substring(0, 3);
                StringBuilder speedBuilder = new StringBuilder();
                speedBuilder.append(activity.playSpeed);
                String speedStr = speedBuilder.toString();
                AppState.log(speedStr);

                Toast.makeText(activity, "Play Speed : " + speedText + " x", Toast.LENGTH_SHORT).show();
                MediaPlayer playPlayer = activity.mediaPlayer;
                // The params are applied only when the player is not playing, which holds right
                // after the pause above.
                if (playPlayer != null && !playPlayer.isPlaying()) {
                    MediaPlayer targetPlayer = activity.mediaPlayer;
                    targetPlayer.setPlaybackParams(targetPlayer.getPlaybackParams().setSpeed((float) activity.playSpeed));
                }

                activity.playImage.setImageResource(R.drawable.ic_pause_circle);
            }
        } catch (IllegalArgumentException e) {
            // ignored
        } catch (IllegalStateException e) {
            // On an illegal player state, the player is started if it is not playing. A null
            // player here gives an "an error occurred, please try again" toast.
            try {
                MediaPlayer playPlayer = activity.mediaPlayer;
                if (playPlayer != null && !playPlayer.isPlaying()) {
                    activity.mediaPlayer.start();
                }
            } catch (NullPointerException ex) {
                Toast.makeText(activity, "오류가 발생했습니다. 다시 시도 부탁드립니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
