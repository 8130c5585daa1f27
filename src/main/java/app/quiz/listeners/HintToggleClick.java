/*
 * Tap flips the bound TextView between VISIBLE and INVISIBLE. INVISIBLE (4) keeps its layout
 * space, so the surrounding views do not shift.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.TextView;

public final class HintToggleClick implements View.OnClickListener {
    public final TextView textView;

    @Override
    public final void onClick(View view) {
        TextView textView = this.textView;
        textView.setVisibility(textView.getVisibility() == 0 ? 4 : 0);
    }

    public HintToggleClick(TextView textView) {
        this.textView = textView;
    }
}
