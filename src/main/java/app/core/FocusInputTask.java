/*
 * Runnable that gives an EditText focus and opens the soft keyboard for it through the activity's
 * InputMethodManager.
 */
package app.core;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.syrovia.reading_project.audiobook.AudioReadActivity;

public class FocusInputTask implements Runnable {
    public final EditText editText;
    public final AudioReadActivity activity;

    public FocusInputTask(DialogHelper dialogHelper, EditText editText2, AudioReadActivity activity) {
        this.editText = editText2;
        this.activity = activity;
    }

    public void run() {
        // Focus in touch mode must be allowed first, or requestFocus can fail and showSoftInput
        // has no focused view to open the keyboard for.
        this.editText.setFocusableInTouchMode(true);
        this.editText.requestFocus();
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.editText, 0);
    }
}
