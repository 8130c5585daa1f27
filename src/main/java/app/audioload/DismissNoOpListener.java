/*
 * Dialog dismiss listener that ignores both its constructor argument and the dismiss event.
 */
package app.audioload;

import android.content.DialogInterface;

public class DismissNoOpListener implements DialogInterface.OnDismissListener {
    public DismissNoOpListener(AudioBookLoader audioBookLoader) {
    }

    public void onDismiss(DialogInterface dialogInterface) {
    }
}
