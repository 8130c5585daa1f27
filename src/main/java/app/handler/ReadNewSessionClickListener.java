/*
 * Click handler that creates a new voice input through the Read helper, stores it in voiceInput,
 * clears dictEdit and starts listening.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ReadActivity;

/** 새 음성 입력 세션 시작 */
public final class ReadNewSessionClickListener implements View.OnClickListener {

    private final ReadActivity activity;

    public ReadNewSessionClickListener(ReadActivity activity) {
        this.activity = activity;
    }

    /**
     * Each click replaces the previous voiceInput reference with a new one.
     */
    @Override
    public void onClick(View v) {
        activity.voiceInput = activity.helper.createVoiceInput(true, null);
        activity.dictEdit.setText("");
        activity.voiceInput.startListening();
    }
}
