/*
 * A long press passes the word and meaning at option4Index to toggleWord. words and meanings are
 * parallel lists that must both hold that index.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.VocaQuizActivity;

public final class VocaHintLongClickListener implements View.OnLongClickListener {

    public final VocaQuizActivity activity;

    public VocaHintLongClickListener(VocaQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        String word = activity.words.get(activity.option4Index);
        String meaning = activity.meanings.get(activity.option4Index);
        activity.toggleWord(word, meaning);
        return true;
    }
}
