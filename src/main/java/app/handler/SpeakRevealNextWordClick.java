/*
 * Click handler that reveals the sentence one word per tap, using repeatCount as the position in
 * words: it shows revealText, passes it through StringUtils with the next word and a space, and
 * increments the count.
 */
package app.handler;

import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;
import com.syrovia.reading_project.activitycategory.SpeakActivity;

public final class SpeakRevealNextWordClick implements View.OnClickListener {
    public final SpeakActivity activity;

    public SpeakRevealNextWordClick(SpeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SpeakActivity a = activity;

        // With four words, the fifth tap onward is skipped. SpeakRestartClick resets repeatCount
        // to 0 and restarts the reveal; SpeakPlayRepeatClick sets it to 10, which blocks reveals
        // when words has ten or fewer entries.
        if (a.repeatCount < a.words.length) {
            // 마지막 단어가 나오면 클릭을 막음
            a.binding.revealText.setVisibility(View.VISIBLE);
            TextView edit1 = a.binding.revealText;
            StringBuilder builder = new StringBuilder();
            StringUtils.prepareBuilder(a.binding.revealText, builder);
            StringUtils.joinThree(builder, a.words[a.repeatCount], " ", edit1);
            a.repeatCount++;
        }
    }
}
