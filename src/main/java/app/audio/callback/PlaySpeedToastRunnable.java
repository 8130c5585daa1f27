package app.audio.callback;

import android.widget.Toast;

import app.core.AppState;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

/**
 * Shows the current AppState.playSpeed as a short toast, e.g. "Play Speed : 1.5 x".
 */
public final class PlaySpeedToastRunnable implements Runnable {
    public final AudioReadActivity.SpeedCallback host;

    public PlaySpeedToastRunnable(AudioReadActivity.SpeedCallback host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Toast.makeText(host.activity, "Play Speed : " + AppState.playSpeed + " x", 0).show();
    }
}
