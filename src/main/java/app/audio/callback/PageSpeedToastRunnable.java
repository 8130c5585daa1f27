/*
 * Runnable that shows a long toast with the current page number and the play speed.
 */
package app.audio.callback;

import android.widget.Toast;

import app.core.AppState;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public final class PageSpeedToastRunnable implements Runnable {
    public final AudioReadActivity activity;
    public final String speed;

    public final void run() {
        // AppState.pageIndex is zero-based, so index 4 with 20 pages shows "Page : 5 / 20"; speed
        // is shown as given with an "x" suffix.
        Toast.makeText(activity, "Page : " + (AppState.pageIndex + 1) + " / " + activity.pageList.length() + "\n" + "Play Speed : " + speed + "x", Toast.LENGTH_LONG).show();
    }

    public PageSpeedToastRunnable(AudioReadActivity activity, String speed) {
        this.activity = activity;
        this.speed = speed;
    }
}
