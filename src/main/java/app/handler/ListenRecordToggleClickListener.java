/*
 * Click handler that switches the Listen screen between recording and not recording, using
 * isAnswerShown as the state flag. Each click first requests record permission and pauses
 * playback. It then either starts the timer's recording and shows the pause icon with a toast, or
 * stops the recording, shows the mic icon and makes recordIcon visible.
 */
package app.handler;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.core.AppState;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.activitycategory.ListenActivity;

/** 녹음 토글 — 녹음 시작/중지 전환 */
public final class ListenRecordToggleClickListener implements View.OnClickListener {

    private final ListenActivity activity;
    private final ImageView recordIcon;

    public ListenRecordToggleClickListener(ListenActivity activity, ImageView recordIcon) {
        this.activity = activity;
        this.recordIcon = recordIcon;
    }

    @Override
    public void onClick(View v) {
        activity.requestRecordPermission();
        activity.pausePlayback();
        // The flag changes whether or not the recorder call throws, so successive clicks always
        // alternate between the two branches.
        if (!activity.isAnswerShown) {
            activity.isAnswerShown = true;
            try {
                activity.timer.startRecording();
            } catch (RuntimeException e) {
                Toast.makeText(AppState.application, "\ub179\uc74c \uad8c\ud55c\uc744 \ud5c8\uc6a9\ud574\uc8fc\uc138\uc694.", Toast.LENGTH_SHORT).show();
            }
            activity.recordButton.setImageResource(R.drawable.ic_pause_circle_outline_blue_24dp);
            Toast.makeText(AppState.application, "\ub179\uc74c\uc744 \uc2dc\uc791\ud569\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show();
        } else {
            activity.recordButton.setImageResource(R.drawable.ic_mic_blue_24dp);
            activity.isAnswerShown = false;
            try {
                activity.timer.stopRecording();
            } catch (RuntimeException e) {
                Toast.makeText(AppState.application, "\ub179\uc74c \uad8c\ud55c\uc744 \ud5c8\uc6a9\ud574\uc8fc\uc138\uc694.", Toast.LENGTH_SHORT).show();
            }
            recordIcon.setVisibility(View.VISIBLE);
        }
    }
}
