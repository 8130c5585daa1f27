/*
 * Click handler for a dialog's close button that hides the soft keyboard bound to the given input
 * and then dismisses the dialog held by DialogHelper.
 */
package app.core;

import android.view.View;
import android.widget.EditText;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final DialogHelper dialogHolder;
    public final EditText input;

    public DialogDismissClickListener(DialogHelper dialogHolder, EditText input) {
        this.dialogHolder = dialogHolder;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        DialogHelper dialogHolder = this.dialogHolder;
        EditText input = this.input;
        // The keyboard is hidden before dismiss, so the input's window token is taken while the
        // dialog window still exists.
        dialogHolder.inputMethod.hideSoftInputFromWindow(input.getWindowToken(), 0);
        dialogHolder.dialog.dismiss();
    }
}
