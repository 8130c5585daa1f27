/*
 * Click handler that starts a fresh voice input session on the Listen screen and stores the new
 * voice input view on the activity.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.ListenActivity;

/** 새 음성 입력 세션 시작 */
public final class ListenNewSessionClickListener implements View.OnClickListener {

    private final ListenActivity activity;

    public ListenNewSessionClickListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestRecordPermission();
        activity.soundDialogView = activity.speechHelper.createVoiceInput(true, null);
        // The field is emptied before startListening, so the new session begins from a blank
        // field.
        activity.inputEditText.setText("");
        activity.soundDialogView.startListening();
    }
}
