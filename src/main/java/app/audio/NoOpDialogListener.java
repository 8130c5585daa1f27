/*
 * Dialog dismiss listener that takes a StorageHolder but neither keeps it nor acts when the dialog
 * is dismissed.
 */
package app.audio;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnDismissListener {
    public NoOpDialogListener(StorageHolder holder) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
