/*
 * Long-press on a word view turns it bold and red, then passes its displayed text to the builder
 * helper's showWebDictionary.
 */
package app.quiz.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class WordHighlightLongClick implements View.OnLongClickListener {
    public final QuizFlowBuilder quizState;
    public final TextView wordView;

    @Override
    public final boolean onLongClick(View view) {
        QuizFlowBuilder quizState = this.quizState;
        TextView textView = this.wordView;
        Objects.requireNonNull(quizState);
        textView.setTypeface(textView.getTypeface(), 1);
        textView.setTextColor(Color.parseColor("#ff0000"));
        quizState.helper.showWebDictionary(textView.getText().toString());
        // Returns false, so the long press is not consumed and the view's normal click handling
        // can still run when the finger lifts.
        return false;
    }

    public WordHighlightLongClick(QuizFlowBuilder quizFlowBuilder, TextView textView) {
        this.quizState = quizFlowBuilder;
        this.wordView = textView;
    }
}
