/*
 * Click handler that slows the listening audio by 0.1 while the speed is above 0.5 and a player
 * exists. It pauses, lowers playSpeed, logs it, toasts the first three characters of the new
 * value, applies it through playback params and sets the pause icon. An IllegalStateException
 * instead tries to restart the player.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import app.core.AppState;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.quiz.QuizListenActivity;

public final class ListenSpeedClickListener implements View.OnClickListener {
    public final QuizListenActivity activity;

    public ListenSpeedClickListener(QuizListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuizListenActivity activity = this.activity;
        try {
            if (!(activity.playSpeed <= 0.5) && activity.mediaPlayer != null) {
                activity.mediaPlayer.pause();
                activity.playSpeed -= 0.1;
                // When the speed goes from 1.0 to 0.9, the toast shows "0.9".
                String s = (activity.playSpeed + "").substring(0, 3);
                AppState.log(activity.playSpeed + "");
                Toast.makeText(activity, "Play Speed : " + s + " x", Toast.LENGTH_SHORT).show();
                // After the pause above, isPlaying is false, so the new speed is applied here.
                if (activity.mediaPlayer != null && !activity.mediaPlayer.isPlaying()) {
                    activity.mediaPlayer.setPlaybackParams(activity.mediaPlayer.getPlaybackParams()
                                                               .setSpeed((float) activity.playSpeed));
                }
                activity.playImage.setImageResource(R.drawable.ic_pause_circle);
            }
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException ise) {
            // Recovery starts playback only when the player exists and is not already playing. A
            // NullPointerException in this block shows an error toast.
            try {
                if (activity.mediaPlayer != null) {
                    if (!activity.mediaPlayer.isPlaying()) {
                        activity.mediaPlayer.start();
                    }
                }
            } catch (NullPointerException e) {
                Toast.makeText(activity, "오류가 발생했습니다. 다시 시도 부탁드립니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
