/*
 * Moves the activity on by calling its nextSentence method on each click.
 */
package app.bookmark.listener;

import android.view.View;

import com.syrovia.reading_project.bookmark.SpeakBookmarkActivity;

public final class SpeakActionClickListener implements View.OnClickListener {

    public final SpeakBookmarkActivity activity;

    public SpeakActionClickListener(SpeakBookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.nextSentence();
    }
}
