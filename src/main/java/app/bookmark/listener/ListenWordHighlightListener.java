/*
 * Click handler that reveals the answer one word per tap, passing words[attemptCount] and a space
 * to the answer text view.
 */
package app.bookmark.listener;

import android.view.View;
import android.widget.TextView;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

import app.util.StringUtils;

public final class ListenWordHighlightListener implements View.OnClickListener {
    public final ListenBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ListenBookmarkActivity activity = this.activity;
        // Once attemptCount reaches words.length, further taps do nothing; with three words, the
        // fourth tap is ignored.
        if (activity.attemptCount < activity.words.length) {
            // 0 is View.VISIBLE, so the answer view shows from the first reveal onward.
            activity.binding.answerText.setVisibility(0);
            TextView wordView = activity.binding.answerText;
            StringBuilder builder = new StringBuilder();
            StringUtils.prepareBuilder(activity.binding.answerText, builder);
            StringUtils.joinThree(builder, activity.words[activity.attemptCount], " ", wordView);
            // Advancing after the append makes the next tap use the following word.
            activity.attemptCount++;
        }
    }

    public ListenWordHighlightListener(ListenBookmarkActivity activity) {
        this.activity = activity;
    }
}
