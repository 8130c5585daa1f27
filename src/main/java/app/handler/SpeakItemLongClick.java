/*
 * On long press, shows the full mun text of the sentence at AppState.wordIndex and sets
 * repeatCount to the number of words.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakItemLongClick implements View.OnLongClickListener {
    private final SpeakActivity activity;

    public SpeakItemLongClick(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        activity.repeatCount = activity.words.length;
        activity.binding.revealText.setVisibility(View.VISIBLE);
        activity.binding.revealText.setText(activity.sentences.get(AppState.wordIndex).mun);
        // Returns false, leaving the long press unconsumed, so a click listener on the same view
        // may still fire.
        return false;
    }
}
