/*
 * Long-press handler that shows the whole answer at once: it sets answerCount to
 * answerWords.length and puts the current question's mun into answerText.
 */
package app.handler;

import android.view.View;

import app.core.AppState;
import com.syrovia.reading_project.activitycategory.WriteActivity;

public final class WriteSkipToEndLongClick implements View.OnLongClickListener {
    public final WriteActivity activity;

    public WriteSkipToEndLongClick(WriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        WriteActivity a = activity;

        a.answerCount = a.answerWords.length;
        a.binding.answerText.setVisibility(View.VISIBLE);
        a.binding.answerText.setText(a.questionList.get(AppState.questionIndex).mun);

        // Returning false leaves the long press unconsumed, so a normal click can still follow on
        // release.
        return false;
    }
}
