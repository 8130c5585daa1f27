/*
 * Reveals the next entry of the activity's words array in the answer hint view when clicked.
 * position marks the word to show next.
 */
package app.bookmark.listener;

import android.view.View;
import android.widget.TextView;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

import static app.util.StringUtils.joinThree;
import static app.util.StringUtils.prepareBuilder;

public final class SpeakPrevClickListener implements View.OnClickListener {

    public final SpeakBookmarkActivity activity;

    public SpeakPrevClickListener(SpeakBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SpeakBookmarkActivity act = activity;
        // Reveals the next word, one per click.
        if (act.position < act.words.length) {
            // The hint view is made visible on every reveal.
            act.binding.answerHintText.setVisibility(View.VISIBLE);
            TextView hintView = act.binding.answerHintText;
            StringBuilder sb = new StringBuilder();
            // prepareBuilder gets the hint view and an empty builder. joinThree then gets that
            // builder, the word, a space and the view.
            prepareBuilder(act.binding.answerHintText, sb);
            joinThree(sb, act.words[act.position], " ", hintView);
            // position advances only after a word is shown. For four words, clicks reveal indexes
            // 0 to 3, and later clicks do nothing once position equals 4.
            act.position++;
        }
    }
}
