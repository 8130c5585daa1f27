package app.bookmark.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.syrovia.reading_project.R;
import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

import app.core.AppState;

/**
 * Click handler that toggles voice recording on the speaking bookmark screen, using the activity's
 * pending flag as the recording state. Every click pauses playback first. A click with pending
 * false starts recording and switches the button to the pause icon. A click with pending true
 * switches back to the mic icon, stops recording and shows the indicator image.
 */
public final class SpeakBookmarkRecordToggleClick implements View.OnClickListener {
    /**
     * Image made visible after a recording stops, and only then.
     */
    public final ImageView indicator;
    public final SpeakBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        SpeakBookmarkActivity activity = this.activity;
        ImageView imageView = this.indicator;
        // Runs on every click, before either branch.
        activity.pausePlayback();
        if (!activity.pending) {
            // pending is set before startRecording, so it reads true even if that call throws. The
            // icon change and start toast still follow.
            activity.pending = true;
            try {
                activity.voiceRecorder.startRecording();
            } catch (RuntimeException ignored) {
                // Any RuntimeException from the recorder is shown as a toast asking the user to
                // allow recording permission. The application object is the toast context.
                Toast.makeText(AppState.application, "녹음 권한을 허용해주세요.", Toast.LENGTH_SHORT).show();
            }
            activity.listenRecord.setImageResource(R.drawable.ic_pause_circle_outline_blue_24dp);
            Toast.makeText(AppState.application, "녹음을 시작합니다.", Toast.LENGTH_SHORT).show();
            // Ends the start branch, so the steps below run only when pending was already true.
            return;
        }
        activity.listenRecord.setImageResource(R.drawable.ic_mic_blue_24dp);
        // pending is cleared before stopRecording, so the next click starts recording again
        // whether or not stopping succeeds.
        activity.pending = false;
        try {
            activity.voiceRecorder.stopRecording();
        } catch (RuntimeException ignored) {
            Toast.makeText(AppState.application, "녹음 권한을 허용해주세요.", Toast.LENGTH_SHORT).show();
        }
        // The indicator is shown even if stopRecording threw.
        imageView.setVisibility(View.VISIBLE);
    }

    public SpeakBookmarkRecordToggleClick(SpeakBookmarkActivity bookmarkActivity2, ImageView imageView) {
        this.activity = bookmarkActivity2;
        this.indicator = imageView;
    }
}
