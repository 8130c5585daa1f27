/*
 * Listen-exercise counterpart of the speak recording toggle. listenRecording is the state flag,
 * the record icon follows it, and stopping makes the listen play button visible.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import com.syrovia.reading_project.R;

public final class VocaRecordToggleListener implements View.OnClickListener
{
    public final HomeTab reader;

    @Override
    public final void onClick(View v)
    {
        // Any playback is paused before the recorder changes state. A null player only raises a
        // NullPointerException, which is swallowed.
        try {
            reader.listenPlayer.pause();
        }
        catch (NullPointerException e) {}
        if(!reader.listenRecording) {
            // The flag is set before startRecording, so a RuntimeException leaves it true. The
            // user then sees the permission toast followed by the start toast.
            reader.listenRecording = true;
            try {
                reader.recorder.startRecording();
            }
            catch (RuntimeException e) {
                Toast.makeText(AppState.application, "녹음 권한을 허용해주세요.", Toast.LENGTH_SHORT).show();
            }
            reader.listenRecordButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
            Toast.makeText(AppState.application, "녹음을 시작합니다.", Toast.LENGTH_SHORT).show();
        }
        else {
            reader.listenRecordButton.setImageResource(R.drawable.ic_mic_white_24dp);
            reader.listenRecording = false;
            try {
                reader.recorder.stopRecording();
            }
            catch (RuntimeException e) {
                Toast.makeText(AppState.application, "녹음 권한을 허용해주세요.", Toast.LENGTH_SHORT).show();
            }
            reader.listenPlayButton.setVisibility(View.VISIBLE);
        }
    }

    public VocaRecordToggleListener(HomeTab reader) {
        this.reader = reader;
    }
}
