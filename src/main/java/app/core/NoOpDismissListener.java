/*
 * Dismiss listener with an empty onDismiss; the DialogHelper argument is ignored.
 */
package app.core;

import android.content.DialogInterface;

public class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public NoOpDismissListener(DialogHelper dialogHelper) {
    }

    public void onDismiss(DialogInterface dialog) {
    }
}
