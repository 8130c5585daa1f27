/*
 * Click handler that reads the current question's mun aloud through the application's shared
 * englishTts, the same engine ReadSpeakClick uses.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteSpeakClick implements View.OnClickListener {
    public final WriteActivity activity;

    public WriteSpeakClick(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WriteActivity a = activity;

        // The question is looked up from AppState.questionIndex at tap time, so the spoken text
        // follows the index as it stands then.
        AppState.application.tabManager.englishTts.speak(a.questionList.get(AppState.questionIndex).mun, 0, null, null);
    }
}
