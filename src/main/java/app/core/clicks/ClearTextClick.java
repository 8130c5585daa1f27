/*
 * Empties the EditText given at construction whenever the view it is attached to is clicked.
 */
package app.core.clicks;

import android.view.View;
import android.widget.EditText;

/**
 * Clears the search box it was built for; the box's text watcher then shows every row again.
 */
public final class ClearTextClick implements View.OnClickListener {
    /**
     * Fixed at construction; the clicked view passed to onClick is never read.
     */
    public final EditText editText;

    public ClearTextClick(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        editText.setText("");
    }
}
