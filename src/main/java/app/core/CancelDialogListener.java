/*
 * Dialog button listener whose click does nothing; the DialogHelper argument is ignored.
 */
package app.core;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(DialogHelper dialogHelper) {
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
