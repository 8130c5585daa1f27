/*
 * Click handler that reveals the answer word by word: wordIndex counts the words already shown,
 * and each tap appends answerWords[wordIndex] and a space to answerText.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.WriteBookmarkActivity;

public final class WriteRevealClick implements View.OnClickListener {
    public final WriteBookmarkActivity activity;
    @Override
    public final void onClick(View view) {
        WriteBookmarkActivity activity = this.activity;
        int index = activity.wordIndex;
        String[] words = activity.answerWords;
        // Appends the next word of the answer, one per click
        if (index < words.length) {
            activity.binding.answerText.setVisibility(View.VISIBLE);
            // With answerWords {"a","b"} and empty text, taps give "a ", then "a b ", and a third
            // tap changes nothing.
            activity.binding.answerText.setText(activity.binding.answerText.getText().toString() + words[activity.wordIndex] + " ");
            // Advancing only after the append keeps wordIndex equal to the number of words shown.
            activity.wordIndex++;
        }
    }

    public WriteRevealClick(WriteBookmarkActivity activity) {
        this.activity = activity;
    }
}
