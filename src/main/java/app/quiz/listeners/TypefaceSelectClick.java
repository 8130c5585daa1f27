/*
 * Single-choice highlighting over a list of word views. A tap sets every view to normal weight and
 * black. It records the tapped view's position in the builder's highlightIndex, then makes that
 * view bold and blue. Only the last tapped view stays highlighted.
 */
package app.quiz.listeners;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class TypefaceSelectClick implements View.OnClickListener {
    public final QuizFlowBuilder quizState;
    public final List wordViews;
    public final TextView selectedView;

    @Override
    public final void onClick(View view) {
        QuizFlowBuilder quizState = this.quizState;
        List list = this.wordViews;
        TextView textView = this.selectedView;
        Objects.requireNonNull(quizState);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            TextView textView2 = (TextView) iterator.next();
            // Every view gets the selected view's font family at NORMAL weight, which clears the
            // bold left by an earlier selection.
            textView2.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL), 0);
            textView2.setTextColor(Color.parseColor("#000000"));
        }
        int i = 0;
        // The position is found by equality. If the view is not in the list, highlightIndex keeps
        // its previous value while the view is still colored.
        while (i < list.size()) {
            if (((TextView) list.get(i)).equals(textView)) {
                quizState.highlightIndex = i;
                break;
            }
            i++;
        }
        // Style 1 is Typeface.BOLD. Blue marks the current selection.
        textView.setTypeface(textView.getTypeface(), 1);
        textView.setTextColor(Color.parseColor("#0000ff"));
    }

    public TypefaceSelectClick(QuizFlowBuilder quizFlowBuilder, List list, TextView textView) {
        this.quizState = quizFlowBuilder;
        this.wordViews = list;
        this.selectedView = textView;
    }
}
