/*
 * Dialog button listener that dismisses the dialog its button belongs to; the DialogHelper
 * argument is not kept.
 */
package app.core;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(DialogHelper dialogHelper) {
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
