/*
 * Tap flips the bound TextView between VISIBLE (0) and INVISIBLE (4). INVISIBLE keeps its layout
 * space.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.TextView;

public final class TextViewVisibilityClick implements View.OnClickListener {
    public final TextView textView;

    @Override
    public final void onClick(View view) {
        TextView textView = this.textView;
        textView.setVisibility(textView.getVisibility() == 0 ? 4 : 0);
    }

    public TextViewVisibilityClick(TextView textView) {
        this.textView = textView;
    }
}
