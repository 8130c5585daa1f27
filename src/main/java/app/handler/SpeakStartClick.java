/*
 * Starts speech listening, building the voice input on the first click and reusing it on every
 * later click.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakStartClick implements View.OnClickListener {
    private final SpeakActivity activity;

    public SpeakStartClick(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.requestRecordPermission();
        if (activity.speechOutput == null) {
            activity.speechOutput = activity.voiceHelper.createVoiceInput(true, null);
        }
        // Cleared before listening starts, so each listening pass begins with an empty edit text.
        activity.dictEditText.setText("");
        activity.speechOutput.startListening();
    }
}
