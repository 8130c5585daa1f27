/*
 * Runnable that advances the audio screen a page by calling goNextPage on the activity held by its
 * PageCallback host.
 */
package app.audio.callback;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public final class StartPlaybackRunnable implements Runnable {
    public final AudioReadActivity.PageCallback host;

    public StartPlaybackRunnable(AudioReadActivity.PageCallback host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.activity.goNextPage();
    }
}
