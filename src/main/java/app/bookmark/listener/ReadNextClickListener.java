/*
 * Reveals the next word of answerWords in the answer hint view when clicked. wrongCount marks the
 * position of the word to show next.
 */
package app.bookmark.listener;

import android.view.View;
import android.widget.TextView;

import com.syrovia.reading_project.bookmark.ReadBookmarkActivity;

import static app.util.StringUtils.joinThree;
import static app.util.StringUtils.prepareBuilder;

public final class ReadNextClickListener implements View.OnClickListener {

    public final ReadBookmarkActivity activity;

    public ReadNextClickListener(ReadBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ReadBookmarkActivity act = activity;
        // Reveals the next answer word, one per click.
        if (act.wrongCount < act.answerWords.length) {
            // The hint view is made visible on every reveal, including the first.
            act.binding.answerHintText.setVisibility(View.VISIBLE);
            TextView hintView = act.binding.answerHintText;
            StringBuilder sb = new StringBuilder();
            // A fresh builder goes to prepareBuilder together with the hint view. joinThree then
            // receives that builder, the word, a single space and the view.
            prepareBuilder(act.binding.answerHintText, sb);
            joinThree(sb, act.answerWords[act.wrongCount], " ", hintView);
            // The counter advances after the append. With three answer words, clicks show indexes
            // 0, 1 and 2, and a fourth click does nothing because wrongCount equals the length.
            act.wrongCount++;
        }
    }
}
