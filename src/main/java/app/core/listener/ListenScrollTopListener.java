/*
 * Jumps the listening notebook's RecyclerView to position 0 on click, reading the activity's
 * recyclerView field at click time.
 */
package app.core.listener;

import android.view.View;

import com.syrovia.reading_project.note_dict.ListenNoteActivity;

/**
 * The "up" arrow of the listening notebook: scrolls the sentence list back to its first row.
 */
public final class ListenScrollTopListener implements View.OnClickListener {
    public final ListenNoteActivity activity;

    public ListenScrollTopListener(ListenNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // scrollToPosition jumps straight to the row without a smooth animation.
        activity.recyclerView.scrollToPosition(0);
    }
}
