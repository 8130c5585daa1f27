/*
 * A long press passes the word and meaning at option3Index to toggleWord, the same pairing the
 * hint listener makes with option4Index. Both lists must hold that index.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.VocaQuizActivity;

public final class VocaWordLongClickListener implements View.OnLongClickListener {

    public final VocaQuizActivity activity;

    public VocaWordLongClickListener(VocaQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        String label = activity.words.get(activity.option3Index);
        String meaning = activity.meanings.get(activity.option3Index);
        activity.toggleWord(label, meaning);
        return true;
    }
}
