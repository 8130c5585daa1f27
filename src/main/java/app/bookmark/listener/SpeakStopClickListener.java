/*
 * Hands audio over from the activity's own playback to voiceRecorder's playback on each click.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class SpeakStopClickListener implements View.OnClickListener {

    public final SpeakBookmarkActivity activity;

    public SpeakStopClickListener(SpeakBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Pauses playback before playing the recording back.
        activity.pausePlayback();
        activity.voiceRecorder.startPlayback();
    }
}
