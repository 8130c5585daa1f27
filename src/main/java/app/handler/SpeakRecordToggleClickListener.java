/*
 * Click handler that toggles recording on the Speak screen, using answered as the state flag. Each
 * click requests record permission and stops playback first. It then either starts the recorder
 * and shows the pause icon with a toast, or stops the recorder, shows the mic icon and reveals
 * recordIcon.
 */
package app.handler;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.core.AppState;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.SpeakActivity;

/** 녹음 토글 — 녹음 시작/중지 전환 */
public final class SpeakRecordToggleClickListener implements View.OnClickListener {

    private final SpeakActivity activity;
    private final ImageView recordIcon;

    public SpeakRecordToggleClickListener(SpeakActivity activity, ImageView recordIcon) {
        this.activity = activity;
        this.recordIcon = recordIcon;
    }

    @Override
    public void onClick(View v) {
        activity.requestRecordPermission();
        activity.stopPlayback();
        // The flag flips even when the recorder call throws, so successive clicks always alternate
        // branches.
        if (!activity.answered) {
            activity.answered = true;
            // A RuntimeException from the recorder becomes a short toast instead of propagating.
            try { activity.recorder.startRecording(); } catch (RuntimeException e) { Toast.makeText(AppState.application, "\ub179\uc74c \uad8c\ud55c\uc744 \ud5c8\uc6a9\ud574\uc8fc\uc138\uc694.", Toast.LENGTH_SHORT).show(); }
            activity.recordImage.setImageResource(R.drawable.ic_pause_circle_outline_blue_24dp);
            Toast.makeText(AppState.application, "\ub179\uc74c\uc744 \uc2dc\uc791\ud569\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show();
        } else {
            activity.recordImage.setImageResource(R.drawable.ic_mic_blue_24dp);
            activity.answered = false;
            try { activity.recorder.stopRecording(); } catch (RuntimeException e) { Toast.makeText(AppState.application, "\ub179\uc74c \uad8c\ud55c\uc744 \ud5c8\uc6a9\ud574\uc8fc\uc138\uc694.", Toast.LENGTH_SHORT).show(); }
            recordIcon.setVisibility(View.VISIBLE);
        }
    }
}
