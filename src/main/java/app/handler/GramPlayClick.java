/*
 * Each click creates a fresh voice input through the helper, empties the search box, and then
 * starts listening.
 */
package app.handler;

import android.view.View;

import com.syrovia.reading_project.activitycategory.GramActivity;

/** 새 음성 입력 세션 시작 */
public final class GramPlayClick implements View.OnClickListener {

    private final GramActivity activity;

    public GramPlayClick(GramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new voice input is kept in ttsEngine, replacing any previous one on each click.
        activity.ttsEngine = activity.helper.createVoiceInput(true, null);
        // Clearing before start keeps recognized text from appending to old input.
        activity.edDanSearch.setText("");
        // Starts the engine that was just stored in ttsEngine, so the assignment above must come
        // before this call.
        activity.ttsEngine.startListening();
    }
}
