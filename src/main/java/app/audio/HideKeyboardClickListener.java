/*
 * Dialog button listener that hides the soft keyboard with the word field's window token and then
 * dismisses the dialog, without reading or saving any input.
 */
package app.audio;

import android.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class HideKeyboardClickListener implements View.OnClickListener {
    public final InputMethodManager inputManager;
    public final EditText wordField;
    public final AlertDialog dialog;

    public HideKeyboardClickListener(InputMethodManager inputMethodManager, EditText editText, AlertDialog alertDialog) {
        this.inputManager = inputMethodManager;
        this.wordField = editText;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The token is read before dismiss, while the field is still attached to the dialog's
        // window.
        inputManager.hideSoftInputFromWindow(wordField.getWindowToken(), 0);
        dialog.dismiss();
    }
}
