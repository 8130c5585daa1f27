/*
 * Dismiss listener with no behaviour: the StorageHolder passed in is discarded and onDismiss is
 * empty.
 */
package app.audio;

import android.content.DialogInterface;

public class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public NoOpDismissListener(StorageHolder holder) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
