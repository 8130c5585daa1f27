/*
 * Long-press handler on the speaking bookmark screen that reveals the whole answer at once in
 * answerHintText.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

import app.core.AppState;

public final class SpeakBookmarkLongClick implements View.OnLongClickListener {
    public final SpeakBookmarkActivity activity;

    @Override
    public final boolean onLongClick(View v) {
        SpeakBookmarkActivity activity = this.activity;
        // show the whole word at once
        activity.position = activity.words.length;
        activity.binding.answerHintText.setVisibility(View.VISIBLE);
        // The full mun text of the item at AppState.currentIndex is shown, not a join of words.
        activity.binding.answerHintText.setText((activity.items.get(AppState.currentIndex)).mun);
        // Unlike the other long-press handlers here, this returns false, so the press is not
        // consumed and a click listener on the view can still fire.
        return false;
    }

    public SpeakBookmarkLongClick(SpeakBookmarkActivity speakBookmarkActivity) {
        this.activity = speakBookmarkActivity;
    }
}
