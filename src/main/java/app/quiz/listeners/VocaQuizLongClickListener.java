/*
 * Long-press handler that toggles the word at option1Index together with its meaning, read at the
 * same index from the parallel words and meanings lists. It returns true so no ordinary click
 * follows.
 */
package app.quiz.listeners;

import android.view.View;

import com.syrovia.reading_project.quiz.VocaQuizActivity;

public final class VocaQuizLongClickListener implements View.OnLongClickListener {
    public final VocaQuizActivity activity;

    public VocaQuizLongClickListener(VocaQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        VocaQuizActivity activity = this.activity;
        activity.toggleWord(activity.words.get(activity.option1Index), activity.meanings.get(activity.option1Index));
        return true;
    }
}
