/*
 * Click handler that turns recording on or off: it always stops playback first, then uses
 * answerHidden as the recording flag to either start the recognizer and show the pause icon, or
 * stop it, restore the mic icon and show the icon passed in.
 */
package app.bookmark.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.core.AppState;
import com.syrovia.reading_project.R;
import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

public final class ListenToggleClick implements View.OnClickListener {
    public final ListenBookmarkActivity activity;
    public final ImageView icon;
    @Override
    public final void onClick(View view) {
        ListenBookmarkActivity activity = this.activity;
        ImageView imageView = icon;
        activity.stopPlayback();
        // Toggles the recording on and off
        if (!activity.answerHidden) {
            activity.answerHidden = true;
            // If startRecording throws a RuntimeException, a permission toast appears, but the
            // flag, icon and start toast still switch as if recording began.
            try {
                activity.recognizer.startRecording();
            } catch (RuntimeException e) {
                Toast.makeText(AppState.application, "녹음 권한을 허용해주세요.", Toast.LENGTH_SHORT).show();
            }
            activity.micIcon.setImageResource(R.drawable.ic_pause_circle_outline_blue_24dp);
            Toast.makeText(AppState.application, "녹음을 시작합니다.", Toast.LENGTH_SHORT).show();
        } else {
            activity.micIcon.setImageResource(R.drawable.ic_mic_blue_24dp);
            activity.answerHidden = false;
            // A failed stop also only shows the permission toast; answerHidden has already been
            // cleared.
            try {
                activity.recognizer.stopRecording();
            } catch (RuntimeException e) {
                Toast.makeText(AppState.application, "녹음 권한을 허용해주세요.", Toast.LENGTH_SHORT).show();
            }
            // The constructor's icon is only ever made visible here, never hidden.
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public ListenToggleClick(ListenBookmarkActivity activity, ImageView icon) {
        this.activity = activity;
        this.icon = icon;
    }
}
