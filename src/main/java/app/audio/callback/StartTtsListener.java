/*
 * Click listener that clears the dictionary input and starts a SpeechHelper listening with the
 * en-US language tag, reporting to a SpeechListener built from the activity's dataHelper.
 */
package app.audio.callback;

import android.view.View;

import app.audio.SpeechHelper;
import app.core.AppState;
import app.core.SpeechListener;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public final class StartTtsListener implements View.OnClickListener {
    public final AudioReadActivity activity;

    public final void onClick(View v) {
        AudioReadActivity activity = this.activity;

        SpeechHelper helper = new SpeechHelper(activity, new SpeechListener(activity.dataHelper, activity), "en-US");

        activity.dictInput.setText("");

        // A playing MediaPlayer triggers one press of the play button before listening starts; a
        // null or idle player skips it.
        if (AppState.mediaPlayer != null && AppState.mediaPlayer.isPlaying()) {
            activity.playButton.callOnClick();
        }

        helper.startListening();
    }

    public StartTtsListener(AudioReadActivity activity) {
        this.activity = activity;
    }
}
