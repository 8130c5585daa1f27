/*
 * Jumps the reading notebook's RecyclerView to position 0 on click, reading the activity's
 * recyclerView field at click time.
 */
package app.core.listener;

import android.view.View;

import com.syrovia.reading_project.note_dict.ReadNoteActivity;

/**
 * The "up" arrow of the reading notebook: scrolls the sentence list back to its first row.
 */
public final class ReadScrollTopListener implements View.OnClickListener {
    public final ReadNoteActivity activity;

    public ReadScrollTopListener(ReadNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // scrollToPosition jumps straight to the row without a smooth animation.
        activity.recyclerView.scrollToPosition(0);
    }
}
