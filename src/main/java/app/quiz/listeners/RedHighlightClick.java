/*
 * Tap marks the bound TextView in bold (style 1 is Typeface.BOLD) and red. Nothing resets it here.
 */
package app.quiz.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public final class RedHighlightClick implements View.OnClickListener {
    public final TextView textView;

    @Override
    public final void onClick(View view) {
        TextView textView = this.textView;
        textView.setTypeface(textView.getTypeface(), 1);
        textView.setTextColor(Color.parseColor("#ff0000"));
    }

    public RedHighlightClick(TextView textView) {
        this.textView = textView;
    }
}
