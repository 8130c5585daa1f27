/*
 * Click handler that jumps VocaListActivity's wordList back to position 0, its first item, each
 * time the button is pressed.
 */
package app.core;

import android.view.View;

import com.syrovia.reading_project.VocaListActivity;

public final class VocaListBackClickListener implements View.OnClickListener {
    public final VocaListActivity activity;

    public VocaListBackClickListener(VocaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.wordList.scrollToPosition(0);
    }
}
