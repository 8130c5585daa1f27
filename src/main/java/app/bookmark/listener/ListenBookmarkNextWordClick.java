package app.bookmark.listener;

import android.view.View;
import android.widget.TextView;

import com.syrovia.reading_project.bookmark.ListenBookmarkActivity;

import app.util.StringUtils;

/**
 * Click handler that appends the next entry of the activity's words array to the answer text, with
 * attemptCount as the cursor into words.
 */
public final class ListenBookmarkNextWordClick implements View.OnClickListener {
    public final ListenBookmarkActivity activity;

    @Override
    public final void onClick(View view) {
        ListenBookmarkActivity activity = this.activity;
        // reveal the answer one word per click
        if (activity.attemptCount < activity.words.length) {
            // 0 is View.VISIBLE, so the answer shows from the first revealed word on.
            activity.binding.answerText.setVisibility(0);
            TextView answerView = activity.binding.answerText;
            StringBuilder buf = new StringBuilder();
            StringUtils.prepareBuilder(activity.binding.answerText, buf);
            StringUtils.joinThree(buf, activity.words[activity.attemptCount], " ", answerView);
            // The counter advances only after its word is used, so it always points at the next
            // word not yet shown.
            activity.attemptCount++;
        }
    }

    public ListenBookmarkNextWordClick(ListenBookmarkActivity listenBookmarkActivity) {
        this.activity = listenBookmarkActivity;
    }
}
